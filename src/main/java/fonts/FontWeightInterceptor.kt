package fonts

import androidx.compose.ui.text.font.FontWeight

/** Adds the user's weight adjustment to a requested weight, kept within 1..1000. */
class FontWeightInterceptor(val adjustment: Int) {
    fun interceptFontWeight(weight: FontWeight): FontWeight {
        if (adjustment == 0 || adjustment == Int.MAX_VALUE) return weight
        return FontWeight((weight.weight + adjustment).coerceIn(1, 1000))
    }
}
