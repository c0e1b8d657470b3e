package theme

import androidx.compose.ui.text.TextStyle

/** The text styles of TextStyles under the names plain composables take them by. */
object AppTypography {
    val TitleMedium: TextStyle
        get() = TextStyles.titleMedium

    val BodyLarge: TextStyle
        get() = TextStyles.bodyLarge

    val BodySmall: TextStyle
        get() = TextStyles.bodySmall

    val LabelMedium: TextStyle
        get() = TextStyles.labelMedium

    val LabelSmall: TextStyle
        get() = TextStyles.labelSmall
}
