package streams

import functional.Mapper

/**
 * Items made by zipping sources: the n-th item is the zipper applied to the array of the n-th items
 * of all sources; it ends with the shortest source. delayError and bufferSize are kept as given.
 */
class Stream<T, U, R> private constructor(
    private val sources: List<Any?>,
    private val zipper: Mapper,
    val delayError: Boolean,
    val bufferSize: Int,
) : Iterable<Any> {

    override fun iterator(): Iterator<Any> {
        val iterators = sources.map { (it as Iterable<*>).iterator() }
        return object : Iterator<Any> {
            override fun hasNext(): Boolean = iterators.isNotEmpty() && iterators.all { it.hasNext() }
            override fun next(): Any {
                if (!hasNext()) throw NoSuchElementException()
                return zipper.apply(Array(iterators.size) { iterators[it].next() })
            }
        }
    }

    companion object {
        private const val DEFAULT_BUFFER_SIZE = 128

        /** Items buffered per source: the rx2.buffer-size property, at least 16, else 128. */
        @JvmStatic
        fun bufferSize(): Int = maxOf(16, Integer.getInteger("rx2.buffer-size", DEFAULT_BUFFER_SIZE))

        @JvmStatic
        fun <T, U, R> zipIterable(sources: List<Any?>, zipper: Mapper, delayError: Boolean, bufferSize: Int): Stream<T, U, R> {
            require(bufferSize > 0) { "bufferSize > 0 required but it was $bufferSize" }
            return Stream(sources, zipper, delayError, bufferSize)
        }
    }
}
