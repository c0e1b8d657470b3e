package pointer

/** Compose's pointer event pass (Initial, Main, Final) under the name the decompiled gesture code uses. */
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass
