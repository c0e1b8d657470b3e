package functional

/** Takes each item of a stream. */
fun interface ItemConsumer {
    fun accept(event: Any?)
}
