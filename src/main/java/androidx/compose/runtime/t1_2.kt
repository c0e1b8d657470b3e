/*
 * Walks every filled slot of an observed-instance map and drops the instances that carry a
 * different token than the one captured at construction. It does this only when the state's e
 * still equals that token, f equals the captured map, and the argument is a ControlledComposition.
 * Each dropped instance is also handed to c_2.q, and for l0_2 instances possibly c_2.r, before it
 * is removed from the map.
 */
package androidx.compose.runtime

import collection.MutableObjectIntMap

class t1_2(
    val state: u1_2,
    val snapshotId: Int,
    val observedSet: MutableObjectIntMap<Any>
) : (x_2) -> Unit {
    override fun invoke(value: x_2) {
        if (state.e == snapshotId) {
            if (observedSet == state.f) {
                if (value is ControlledComposition) {
                    // Removes every tracked instance whose token differs from this scope's token.
                    val metadata = observedSet.metadata
                    // With fewer than two metadata words the map has no slot group to scan, so
                    // lastIndex is negative and nothing runs.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var word = metadata[group]
                            // The group is scanned only when at least one of its eight metadata
                            // bytes marks a filled slot.
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Example: for group 0 and lastIndex 2, the difference is -2, its
                                // inverse is 1, and the shift gives 0, so count is 8; on the last
                                // group the difference is 0, the shift gives 1, and count is 7.
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // Only a low metadata byte below 128 is a filled slot whose
                                    // key and value are read.
                                    if ((word and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val instance = observedSet.keys[index]
                                        val remove = observedSet.values[index] != snapshotId
                                        if (remove) {
                                            val localDependencies = value.g
                                            android.support.v4.media.session.c_2.q(localDependencies, instance, state)
                                            if (instance is l0_2<*>) {
                                                // c_2.r is reached only when the instance is absent
                                                // from the dependency map after the c_2.q call.
                                                if (!localDependencies.containsKey(instance)) {
                                                    android.support.v4.media.session.c_2.r(value.j, instance)
                                                }
                                                state.g?.remove(instance)
                                            }
                                            // The slot is removed in place during the scan, while
                                            // the loop keeps reading from its local copy of the
                                            // metadata word.
                                            observedSet.removeValueAt(index)
                                        }
                                    }
                                    word = word shr 8
                                }
                                // A group with fewer than eight slots is the last one, so the scan
                                // ends there.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                }
            }
        }
    }
}
