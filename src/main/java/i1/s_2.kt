package i1

/** Compose's Color under the name the decompiled graphics code gives it. */
typealias s_2 = androidx.compose.ui.graphics.Color
