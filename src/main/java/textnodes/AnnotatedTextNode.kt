package textnodes

import androidx.compose.ui.Modifier

/** A node that shows annotated text; substitution is the text shown in its place, if any. */
open class AnnotatedTextNode : Modifier.Node() {
    @JvmField
    var substitution: Any? = null
}
