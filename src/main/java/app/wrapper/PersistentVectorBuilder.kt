package app.wrapper

import immutable.PersistentList

/**
 * A mutable copy of [vector]; build() gives a persistent vector of what it holds now, the same
 * vector again when nothing changed. vectorRoot, vectorTail and rootShift describe how vector
 * keeps its elements; the builder reads them through vector.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class PersistentVectorBuilder<E>(
    private var vector: PersistentList<E>,
    vectorRoot: Array<Any?>?,
    vectorTail: Array<Any?>,
    rootShift: Int,
) : AbstractMutableList<E>(), PersistentList.Builder<E> {

    private val items = ArrayList<E>(vector)
    private var changed = false

    override val size: Int
        get() = items.size

    override fun get(index: Int): E = items[index]

    override fun set(index: Int, element: E): E {
        changed = true
        return items.set(index, element)
    }

    override fun add(index: Int, element: E) {
        changed = true
        items.add(index, element)
    }

    override fun removeAt(index: Int): E {
        changed = true
        return items.removeAt(index)
    }

    override fun build(): PersistentList<E> {
        if (changed) {
            vector = when {
                items.isEmpty() -> PersistentVector.EMPTY as PersistentList<E>
                items.size <= 32 -> PersistentVector(items.toArray())
                else -> VectorTrie.of(items)
            }
            changed = false
        }
        return vector
    }
}
