package app.compose.tasks

/**
 * The callbacks that capture nothing, told apart by [kind]: 6 the rating request's default
 * onComplete, 7 the exit-rating timeout, 15 the resume app-open ad's onPrepareFailed, 17 and 18
 * the between-screens interstitial's onNextAction and onImpression. None of them has work of its
 * own: the caller's other callbacks carry it.
 */
class ResultSupplier(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
