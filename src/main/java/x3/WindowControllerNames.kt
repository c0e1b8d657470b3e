package x3

import android.view.Window
import androidx.core.view.SoftwareKeyboardControllerCompat

// The window bar controllers by API level (below 30, 30 to 34, 35 and up). WindowInsetsControllerCompat
// picks the same implementation by API level itself, with its own keyboard controller.

class j2_2(window: Window, @Suppress("unused") keyboard: SoftwareKeyboardControllerCompat) : b.a_2(window)

class k2_2(window: Window, @Suppress("unused") keyboard: SoftwareKeyboardControllerCompat) : b.a_2(window)

class l2_2(window: Window, @Suppress("unused") keyboard: SoftwareKeyboardControllerCompat) : b.a_2(window)
