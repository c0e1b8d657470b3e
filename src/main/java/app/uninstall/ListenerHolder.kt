package app.uninstall

/**
 * The app's empty default callbacks, one class for all (kind tells which): 1 the rating sheet's
 * listener, 5 the rate sheet's result listener, 14 the back handler of the first-open screens
 * (back does nothing there), 15 the default activity-result handler. Each ignores its argument.
 */
class ListenerHolder(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) = Unit
}
