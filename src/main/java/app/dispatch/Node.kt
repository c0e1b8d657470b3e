package app.dispatch

/** A layout node: its layout passes know whether the children must be laid out again. */
class Node {
    @JvmField
    val delegate = Delegate()

    /** The node's layout passes: the main one, and a lookahead one when the node has it. */
    class Delegate {
        @JvmField
        val mainPass = Pass()

        @JvmField
        var secondaryPass: Pass? = null
    }

    class Pass {
        @JvmField
        var childrenDirty: Boolean = false
    }
}
