package androidx.compose.runtime

// The recomposer and a controlled composition under the names the decompiled code gives them.
// They are the real runtime's types.

typealias c2_2 = Recomposer

typealias b0_2 = ControlledComposition

/** Records a write of [value] in this composition (its snapshot write observer). */
fun ControlledComposition.y(value: Any?) = recordWriteOf(value!!)

/** Records a read of [value] in this composition (its snapshot read observer). */
fun ControlledComposition.z(value: Any?) = recordReadOf(value!!)
