package app.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy
import layout.BoxPolicies

/** Box's default measure policy: children at the top start, min constraints not propagated. */
object ContentMeasurePolicy {
    @JvmField
    val instance: MeasurePolicy = BoxPolicies.measurePolicy(Alignment.TopStart, false)
}
