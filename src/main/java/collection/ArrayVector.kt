package collection

/**
 * A growable array, as Compose's MutableVector keeps one: content is the backing array, of which
 * the first size slots are in use.
 */
class ArrayVector<T>(content: Array<T?>) {
    var content: Array<T?> = content
        private set

    var size: Int = 0
        private set

    fun add(element: T): Boolean {
        if (size == content.size) {
            content = content.copyOf(maxOf(size + 1, size * 2))
        }
        content[size++] = element
        return true
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }

    fun indexOf(element: T): Int {
        for (i in 0 until size) {
            if (content[i] == element) return i
        }
        return -1
    }

    /** Removes the first slot holding element; later elements move down one. */
    fun remove(element: T): Boolean {
        val index = indexOf(element)
        if (index < 0) return false
        System.arraycopy(content, index + 1, content, index, size - index - 1)
        content[--size] = null
        return true
    }
}
