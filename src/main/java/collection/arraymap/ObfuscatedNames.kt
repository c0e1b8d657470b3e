@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package collection.arraymap

import androidx.collection.MutableScatterSet
import androidx.collection.ScatterSet

/** add */
fun MutableScatterSet<Any?>.a(element: Any?): Boolean = add(element)

/** The metadata words of the set's slots, one byte per slot. */
val ScatterSet<*>.a: LongArray get() = metadata

/** The set's slots, read where the metadata marks them full. */
val ScatterSet<*>.b: Array<Any?> get() = elements
