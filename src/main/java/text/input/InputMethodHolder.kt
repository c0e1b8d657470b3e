package text.input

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
}
