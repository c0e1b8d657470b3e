package immutable

/** A collection whose changes give a new collection and leave this one as it was. */
interface PersistentCollection<out E> : Collection<E> {
    /** A mutable copy whose build() gives the changed collection. */
    fun builder(): Builder<@UnsafeVariance E>

    interface Builder<E> : MutableCollection<E> {
        fun build(): PersistentCollection<E>
    }
}
