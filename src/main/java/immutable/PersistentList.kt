package immutable

/** A list whose changes give a new list and leave this one as it was. */
interface PersistentList<out E> : List<E>, PersistentCollection<E> {
    fun add(element: @UnsafeVariance E): PersistentList<E>

    fun add(index: Int, element: @UnsafeVariance E): PersistentList<E>

    fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E>

    fun set(index: Int, element: @UnsafeVariance E): PersistentList<E>

    fun removeAt(index: Int): PersistentList<E>

    fun removeAll(predicate: (E) -> Boolean): PersistentList<E>

    override fun builder(): Builder<@UnsafeVariance E>

    interface Builder<E> : MutableList<E>, PersistentCollection.Builder<E> {
        override fun build(): PersistentList<E>
    }
}
