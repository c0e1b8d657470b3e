package fonts

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.createFontFamilyResolver
import textfont.ContextFontLoader

/** Resolves a font family to a typeface with Compose's resolver for the loader's context. */
class FontResolver(val loader: ContextFontLoader, val interceptor: FontWeightInterceptor) {
    private val resolver: FontFamily.Resolver = createFontFamilyResolver(loader.context)

    /** The resolver itself applies the user's weight adjustment (as interceptor does). */
    fun resolve(
        fontFamily: FontFamily?,
        fontWeight: FontWeight = FontWeight.Normal,
        fontStyle: FontStyle = FontStyle.Normal,
        fontSynthesis: FontSynthesis = FontSynthesis.All
    ) = resolver.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis)
}
