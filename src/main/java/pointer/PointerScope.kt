package pointer

/** Compose's PointerInputScope (the receiver of a pointerInput block) under the name the decompiled gesture code uses. */
typealias PointerScope = androidx.compose.ui.input.pointer.PointerInputScope
