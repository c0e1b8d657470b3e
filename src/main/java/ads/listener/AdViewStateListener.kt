package ads.listener

import ads.resume.ResumeNativeAdView
import androidx.lifecycle.LifecycleOwner
import app.valvabex.AdEventObserver

/**
 * Ad events of a slot, told to the view that shows its ad. Kind 1: a resume native view starts its
 * close countdown when the ad makes its impression.
 */
class AdViewStateListener(
    private val kind: Int,
    private val view: ResumeNativeAdView,
    private val owner: LifecycleOwner,
) : AdEventObserver() {

    override fun onImpression() {
        if (kind == 1) view.startCountdown(owner)
    }
}
