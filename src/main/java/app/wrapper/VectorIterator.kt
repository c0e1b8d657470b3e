/*
 * Iterates a slot array only up to size, not the array's length, so unused trailing slots are
 * never returned.
 */
package app.wrapper

/** Walks the first [size] slots of [elements], starting before [index]. */
@Suppress("UNCHECKED_CAST")
class VectorIterator<out E>(private val elements: Array<Any?>, index: Int, private val size: Int) : ListIterator<E> {
    private var cursor = index

    override fun hasNext(): Boolean = cursor < size

    override fun hasPrevious(): Boolean = cursor > 0

    override fun next(): E {
        if (!hasNext()) throw NoSuchElementException()
        return elements[cursor++] as E
    }

    override fun previous(): E {
        if (!hasPrevious()) throw NoSuchElementException()
        // Steps back before reading, so a previous() right after next() returns that same element.
        return elements[--cursor] as E
    }

    override fun nextIndex(): Int = cursor

    override fun previousIndex(): Int = cursor - 1
}
