package androidx.compose.runtime

/**
 * Source information of one composition group: its children, each an anchor (a_2) or a nested
 * group (t0_2), in the order they were recorded; null while the group has none.
 */
class t0_2 {
    @JvmField
    var a: ArrayList<Any?>? = null
}
