/*
 * Every change copies this vector into a new builder, applies one edit there and builds the
 * result, so the receiver is never altered.
 */
package app.wrapper

import immutable.PersistentList

/**
 * The common part of the persistent vectors: each change goes through a builder over this vector,
 * and the vector itself never changes.
 */
abstract class AbstractPersistentVector<out E> : AbstractList<E>(), PersistentList<E> {

    override fun add(element: @UnsafeVariance E): PersistentList<E> =
        builder().also { it.add(element) }.build()

    override fun add(index: Int, element: @UnsafeVariance E): PersistentList<E> =
        builder().also { it.add(index, element) }.build()

    override fun addAll(elements: Collection<@UnsafeVariance E>): PersistentList<E> =
        builder().also { it.addAll(elements) }.build()

    override fun set(index: Int, element: @UnsafeVariance E): PersistentList<E> =
        builder().also { it[index] = element }.build()

    override fun removeAt(index: Int): PersistentList<E> =
        builder().also { it.removeAt(index) }.build()

    override fun removeAll(predicate: (E) -> Boolean): PersistentList<E> {
        val builder = builder()
        // When no element matches, removeAll hands back this same vector rather than building a
        // new one.
        return if (builder.removeAll(predicate)) builder.build() else this
    }

    /**
     * The base builder gets no root, an empty tail and shift 0; VectorTrie overrides this with its
     * own.
     */
    override fun builder(): PersistentVectorBuilder<@UnsafeVariance E> = PersistentVectorBuilder(this, null, emptyArray(), 0)
}
