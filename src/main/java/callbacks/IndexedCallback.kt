package callbacks

/**
 * A callback that captures nothing, told apart by [kind]: 17 is the resume interstitial's
 * onClicked, which has no work of its own.
 */
class IndexedCallback(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
