/*
 * Emits a composable box around a call to HandleComposables.handleBox, choosing between two
 * layouts from a packed size. The second argument is an Int of flags whose low bits, passed with
 * the low bit to the composer's N, decide whether anything is emitted. When the size differs from
 * the constant checked below, the modifier is sized to the unpacked width and height. A layout
 * node with a TopCenter box measure policy is then built around handleBox with no modifier.
 * Otherwise handleBox receives the modifier directly.
 */
package app.ui.state

import androidx.compose.runtime.*
import box.BoxPolicies
import kotlin.jvm.internal.Lambda
import node.NodeSetters
import outline.Outlines
import ui.Alignments
import ui.Modifiers
import ui.UiModifier

class SizedBoxLambda(
    @JvmField val size: Long,
    @JvmField val modifier: UiModifier
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as androidx.compose.runtime.t_2
        val intValue = (p2 as Number).toInt()
        // shouldRun is false only when the two low bits equal 2: flags 2 or 6 give false, while 0,
        // 1 and 3 give true.
        val shouldRun = (intValue and 3) != 2
        val forceFlag = intValue and 1
        if (composer.N(forceFlag, shouldRun)) {
            val packedSize = this.size
            // Packed value of an unspecified size
            if (packedSize != 9205357640488583168L) {
                composer.V(1828931592)
                // The high 32 bits hold the width's float bits and the low 32 bits the height's:
                // 0x42C8000042480000 unpacks to width 100.0 and height 50.0.
                val width = Float.fromBits((packedSize shr 32).toInt())
                val height = Float.fromBits((packedSize and 0xffffffffL).toInt())
                val sized = androidx.compose.foundation.layout.c_2.c(this.modifier, width, height, 0.0f, 0.0f, 12)
                val measurePolicy = BoxPolicies.measurePolicy(androidx.compose.ui.Alignment.TopCenter, false)
                val compoundHash = composer.T.hashCode()
                val locals = composer.l()
                val materialized = Modifiers.materialize(composer, sized)
                val factory = NodeSetters.create
                composer.Z()
                if (composer.S) {
                    composer.k(factory)
                } else {
                    composer.i0()
                }
                androidx.compose.runtime.c0_2.A(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                androidx.compose.runtime.c0_2.A(composer, locals, NodeSetters.setLocals)
                val setHash = NodeSetters.setCompoundHash
                if (composer.S || composer.K() != compoundHash) {
                    Outlines.updateHash(compoundHash, composer, compoundHash, setHash)
                }
                androidx.compose.runtime.c0_2.A(composer, materialized, NodeSetters.setModifier)
                // The modifier has already gone into the sized node, so handleBox receives null
                // here instead of this.modifier.
                HandleComposables.handleBox(null, composer, 0, 1)
                composer.p(true)
                composer.p(false)
            } else {
                composer.V(1829298756)
                HandleComposables.handleBox(this.modifier, composer, 0, 0)
                composer.p(false)
            }
        } else {
            composer.Q()
        }
        return Unit
    }
}
