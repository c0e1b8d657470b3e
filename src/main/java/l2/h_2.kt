package l2

/** Compose's AnnotatedString under the name the decompiled text code gives it. */
typealias h_2 = androidx.compose.ui.text.AnnotatedString

/** The plain text. */
val h_2.b: String
    get() = text
