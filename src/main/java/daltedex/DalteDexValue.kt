package daltedex

import androidx.compose.ui.text.AnnotatedString

/**
 * The updaters change substitution, the showing flag and the cache in place; original never
 * changes.
 */
internal data class DalteDexValue(
    val original: AnnotatedString,
    var substitution: AnnotatedString,
    var isShowingSubstitution: Boolean = false,
    var layoutCache: TextLayout? = null
)
