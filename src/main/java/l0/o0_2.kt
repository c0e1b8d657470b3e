package l0

import androidx.compose.ui.geometry.Offset
import editing.HandleState

/** Where the start or end selection handle of [manager] points. */
class o0_2(private val manager: n0_2, private val isStartHandle: Boolean) : HandleState {
    override fun provide(): Offset {
        val packed = manager.j(isStartHandle)
        return Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))
    }
}
