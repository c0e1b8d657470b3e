package autofill

import android.view.ViewStructure

/** Kind 0: writes a node's bounds (left, top, right, bottom) into its view structure as dimens. */
class ViewStructureDimensLambda(private val structure: ViewStructure, private val kind: Int) :
    (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        when (kind) {
            0 -> structure.setDimens(left, top, 0, 0, right - left, bottom - top)
            else -> throw IllegalStateException("unknown kind $kind")
        }
    }
}
