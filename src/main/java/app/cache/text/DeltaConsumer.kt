package app.cache.text

/** Takes a delta and answers the part of it that was used. */
fun interface DeltaConsumer {
    operator fun invoke(delta: Float): Float
}
