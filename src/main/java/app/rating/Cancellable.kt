package app.rating

fun interface Cancellable {
    fun cancel()
}
