package fonts

import androidx.compose.ui.text.font.FontWeight

/** A Compose FontWeight held by its weight, under the names the text styles take it by. */
class FontWeightSpec(@JvmField val weight: Int) {
    val fontWeight: FontWeight
        get() = FontWeight(weight)

    companion object {
        @JvmField
        val LIGHT = FontWeightSpec(300)

        @JvmField
        val REGULAR = FontWeightSpec(400)

        @JvmField
        val MEDIUM = FontWeightSpec(500)

        @JvmField
        val SEMI_BOLD = FontWeightSpec(600)

        @JvmField
        val BOLD = FontWeightSpec(700)
    }
}
