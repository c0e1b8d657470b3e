package androidx.compose.runtime

import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup

/**
 * A reading position in a composition's group table [b]: [v] is the current group, counted in
 * depth-first order (-1 when there is none).
 */
class l2_2(@JvmField val b: CompositionData, @JvmField var v: Int) {
    /** The parent of group [index] in [data], or -1 for a root group. */
    fun D(index: Int, data: CompositionData): Int {
        val groups = paths(data)
        val path = groups[index]
        if (path.size < 2) return -1
        return groups.indexOfFirst { it.size == path.size - 1 && it.last() === path[path.size - 2] }
    }

    /**
     * (group key, data) pairs from [group] up through its parents: the group gets [data], each
     * parent its child's identity.
     */
    fun collectGroupParents(data: Any?, group: Int, parent: Int?): List<Pair<Any, Any?>> {
        var item: Any? = data
        val path = paths(b)[group]
        val result = ArrayList<Pair<Any, Any?>>()
        for (index in path.indices.reversed()) {
            result.add(path[index].key to item)
            item = path[index].identity
        }
        return result
    }

    companion object {
        /** Every group in depth-first order, each as the path from its root group down to it. */
        @JvmStatic
        fun paths(data: CompositionData): List<List<CompositionGroup>> {
            val result = ArrayList<List<CompositionGroup>>()
            fun walk(groups: Iterable<CompositionGroup>, parents: List<CompositionGroup>) {
                for (group in groups) {
                    val path = parents + group
                    result.add(path)
                    walk(group.compositionGroups, path)
                }
            }
            walk(data.compositionGroups, emptyList())
            return result
        }
    }
}
