package values

import widget.SnapshotTarget

/** Reads the target's current value (inside a snapshot flow, so changes are seen). */
class SnapshotReadBlock(private val target: SnapshotTarget, @Suppress("unused") private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = target.value
}
