package androidx.compose.runtime

// The runtime's bookkeeping for a group being recomposed (Pending, KeyInfo, JoinedKey), which the
// runtime keeps internal; only the members the decompiled code reads.

/** The key infos [a] of the children of a group being recomposed. */
class p1_2(@JvmField val a: List<x0_2>)

/** A child group's key [a] and its object key [b] (null when it has none). */
class x0_2(@JvmField val a: Int, @JvmField val b: Any?)

/** A group key joined with its object key, as one map key. */
data class w0_2(val left: Any?, val right: Any?)
