package provision

/** Hands out an instance on each get(). */
interface Provider<T> {
    fun get(): T
}
