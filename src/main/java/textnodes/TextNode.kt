package textnodes

import androidx.compose.ui.Modifier

/** A node that shows a string; substitution is the text shown in its place, if any. */
open class TextNode : Modifier.Node() {
    @JvmField
    var substitution: Any? = null
}
