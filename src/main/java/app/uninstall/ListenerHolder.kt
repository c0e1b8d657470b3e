package app.uninstall

/**
 * The app's default callbacks, one class for all (kind tells which): 1 the rating sheet's
 * listener, 5 the rate sheet's result listener, 14 the back handler of the first-open screens
 * (back does nothing there), 15 the default activity-result handler; these ignore their argument.
 * 3 tells an ad listener that its ad loaded (CompositeLifecycleListener.onLoaded).
 */
class ListenerHolder(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 3) (value as app.valvabex.AdEventObserver).onLoaded()
    }
}
