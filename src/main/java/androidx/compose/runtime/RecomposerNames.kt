package androidx.compose.runtime

// A controlled composition's observers under the names the decompiled code gives them.

/** Records a write of [value] in this composition (its snapshot write observer). */
fun ControlledComposition.y(value: Any?) = recordWriteOf(value!!)

/** Records a read of [value] in this composition (its snapshot read observer). */
fun ControlledComposition.z(value: Any?) = recordReadOf(value!!)
