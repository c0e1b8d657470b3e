package fonts

import androidx.compose.ui.text.font.FontFamily

/** A Compose FontFamily under the name the text styles take it by. */
class FontFamilySpec(@JvmField val fontFamily: FontFamily) {
    companion object {
        /** The platform's default family; the app ships no font of its own. */
        @JvmField
        val DEFAULT = FontFamilySpec(FontFamily.Default)
    }
}
