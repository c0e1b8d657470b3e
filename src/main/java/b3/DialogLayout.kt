package b3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.c0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import app.util2.ComposeContainer

/** The dialog content layout's measure policy: children stacked at the top start, sized to the largest. */
object h_2 {
    @JvmField
    val b: MeasurePolicy = MeasurePolicy { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints) }
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
        layout(width, height) {
            placeables.forEach { it.placeRelative(0, 0) }
        }
    }
}

/** Recomposes ComposeContainer with the same arguments. */
class i_2(
    private val modifier: Modifier,
    private val content: Function2<Composer, Int, Unit>,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, flags: Int): Any? {
        ComposeContainer(modifier, content, composer, c0_2.D(changed or 1))
        return Unit
    }
}
