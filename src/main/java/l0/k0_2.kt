package l0

import androidx.compose.ui.geometry.Offset
import app.ui.state.t1_2

/** Drags the start or end selection handle of [manager]: the handle follows the pointer. */
class k0_2(private val manager: n0_2, private val isStartHandle: Boolean) : t1_2 {
    private var position = Offset.Zero

    override fun onStart(startPoint: Offset) {
        val packed = manager.j(isStartHandle)
        position = Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
    }

    override fun onDrag(delta: Offset) {
        position += delta
        // The handle hangs below its line, so the character is looked up just above it.
        manager.moveHandle(isStartHandle, position.x, position.y - 1f)
    }

    override fun onStop() {}

    override fun onCancel() {}
}
