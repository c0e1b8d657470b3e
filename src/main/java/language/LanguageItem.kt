package language

import androidx.annotation.DrawableRes

/** A selectable language. [flagRes] is its flag drawable. */
data class LanguageItem(
    val code: String,
    val nativeName: String,
    @DrawableRes val flagRes: Int,
)
