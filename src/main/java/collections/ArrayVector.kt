package collections

/** A growable list over an array; content gives the starting capacity. */
class ArrayVector<T>(content: Array<T?>) {
    private val items = ArrayList<T>(content.size)

    val size: Int
        get() = items.size

    fun add(element: T) {
        items.add(element)
    }

    fun removeAt(index: Int): T = items.removeAt(index)
}
