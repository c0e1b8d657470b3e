package coloranim

import androidx.compose.animation.VectorConverter
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.ui.graphics.Color
import animation.ValueConverter
import graphics.ColorBox

/** Makes the converter a boxed color animates with, in the color space of the given color. */
object ColorConverters {
    @JvmField
    val factory: (ColorBox) -> ValueConverter = { box ->
        val converter = Color.VectorConverter(Color(box.value.toULong()).colorSpace)
        ValueConverter(
            { value -> converter.convertToVector(Color((value as ColorBox).value.toULong())) },
            { vector -> ColorBox(converter.convertFromVector(vector as AnimationVector4D).value.toLong()) }
        )
    }
}
