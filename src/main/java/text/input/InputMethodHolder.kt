package text.input

import android.view.inputmethod.InputMethodManager

/**
 * The input method side of one view: first is the view, second the lazy InputMethodManager, third
 * the keyboard controller that shows and hides the software keyboard.
 */
class InputMethodHolder {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    val inputMethodManager: InputMethodManager
        get() = (second as Lazy<*>).value as InputMethodManager
}
