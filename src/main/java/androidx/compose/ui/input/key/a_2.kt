package androidx.compose.ui.input.key

import androidx.compose.ui.Modifier

/** The key-event modifier under the name the decompiled text input calls. */
object a_2 {
    /** Modifier.onKeyEvent(onKeyEvent): onKeyEvent gets the KeyEvent and answers whether it consumed it. */
    @JvmStatic
    fun a(onKeyEvent: Function1<Any?, Any?>): Modifier = Modifier.onKeyEvent { onKeyEvent(it) as Boolean }
}
