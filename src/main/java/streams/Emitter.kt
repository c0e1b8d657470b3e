package streams

/** Takes the items pushed into a stream. */
fun interface Emitter {
    fun onNext(event: Any?)
}
