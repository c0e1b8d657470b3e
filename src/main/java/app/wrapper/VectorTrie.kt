package app.wrapper

import checks.IndexChecks

/**
 * A persistent vector of more than 32 elements: full 32-slot leaves under [root], [rootShift] bits
 * per level above them (0 when root is itself a leaf), and the last 1 to 32 elements in [tail].
 */
@Suppress("UNCHECKED_CAST")
class VectorTrie<out E>(
    private val root: Array<Any?>,
    private val tail: Array<Any?>,
    override val size: Int,
    private val rootShift: Int,
) : AbstractPersistentVector<E>() {

    /** The index of the first element kept in the tail. */
    private val tailOffset: Int
        get() = ((size - 1) ushr 5) shl 5

    override fun get(index: Int): E {
        IndexChecks.checkElementIndex(index, size)
        if (index >= tailOffset) {
            return tail[index - tailOffset] as E
        }
        var node = root
        var shift = rootShift
        while (shift > 0) {
            node = node[(index ushr shift) and 31] as Array<Any?>
            shift -= 5
        }
        return node[index and 31] as E
    }

    override fun builder(): PersistentVectorBuilder<@UnsafeVariance E> =
        PersistentVectorBuilder(this, root, tail, rootShift)

    companion object {
        /** The trie holding [items], which must be more than 32. */
        @JvmStatic
        fun <E> of(items: List<E>): VectorTrie<E> {
            val size = items.size
            val tailOffset = ((size - 1) ushr 5) shl 5
            val tail = arrayOfNulls<Any?>(32)
            for (i in tailOffset until size) {
                tail[i - tailOffset] = items[i]
            }
            var nodes: List<Array<Any?>> = (0 until tailOffset step 32).map { start -> Array<Any?>(32) { items[start + it] } }
            var shift = 0
            // Each level groups up to 32 nodes of the level below, until one node is left.
            while (nodes.size > 1) {
                nodes = nodes.chunked(32).map { group ->
                    arrayOfNulls<Any?>(32).also { parent -> group.forEachIndexed { i, node -> parent[i] = node } }
                }
                shift += 5
            }
            return VectorTrie(nodes[0], tail, size, shift)
        }
    }
}
