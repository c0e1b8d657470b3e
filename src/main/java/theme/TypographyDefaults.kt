package theme

import androidx.compose.material3.Typography
import fonts.FontFamilySpec

/** The family every app text style uses, and the material3 typography the app theme is given. */
object TypographyDefaults {
    @JvmField
    val fontFamily: FontFamilySpec = FontFamilySpec.DEFAULT

    @JvmField
    val typography: Typography = Typography()
}
