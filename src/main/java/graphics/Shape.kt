package graphics

/** Compose's Shape under the name the decompiled helpers take it by. */
typealias Shape = androidx.compose.ui.graphics.Shape
