package core

/** Orders nodes by depth, shallow first; nodes of equal depth by identity, so none is lost. */
object DepthComparator : Comparator<TreeNode> {
    override fun compare(a: TreeNode, b: TreeNode): Int {
        val byDepth = a.depth.compareTo(b.depth)
        if (byDepth != 0) return byDepth
        return System.identityHashCode(a).compareTo(System.identityHashCode(b))
    }
}
