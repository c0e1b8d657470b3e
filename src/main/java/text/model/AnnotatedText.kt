package text.model

/** Compose's AnnotatedString under the name the text-input copy gives it. */
typealias AnnotatedText = androidx.compose.ui.text.AnnotatedString
