package app.callbacks

/**
 * What follows an interstitial attempt: kind 0 (the only one used) runs the action whether an ad
 * was shown or not.
 */
class AdResultCallback(private val kind: Int, private val action: Function0<*>) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        action.invoke()
    }
}
