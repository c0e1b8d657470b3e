package ads.resume

import kotlin.coroutines.Continuation

/**
 * Collector of a slot's load states for a resume native view. Kind 0 (fed only the loaded
 * states): the ad is there, so the view shows its content in place of the loading view. Kind 1
 * (fed the countdown once it is over): the view shows its next button.
 */
class ResumeAdCollector(
    private val view: ResumeNativeAdView,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        if (kind == 0) view.showLoading(false)
        if (kind == 1) view.onCountdownFinished()
    }
}
