package collection

/** A growable array whose backing [content] callers may read directly, up to [size]. */
class ObjectVector<T>(@JvmField var content: Array<T?>) {
    var size = 0
        private set

    fun add(element: T) {
        if (size == content.size) content = content.copyOf(size * 2 + 1)
        content[size++] = element
    }

    fun clear() {
        content.fill(null, 0, size)
        size = 0
    }
}
