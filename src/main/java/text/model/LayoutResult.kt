package text.model

/** A laid-out text: Compose's own TextLayoutResult. */
typealias LayoutResult = androidx.compose.ui.text.TextLayoutResult
