package app.callback

import ads.resume.ResumeNativeAdCallback
import ads.type.NativeAdType

/**
 * The onboarding page as the host of its resume native view (kind 17): running it is the view's
 * "next" tap, which hands on to the page's action.
 */
class OnboardingAdCallbackHolder(
    val kind: Int,
    private val action: () -> Any?,
    val adType: NativeAdType,
) : ResumeNativeAdCallback, Runnable {
    override fun run() {
        action()
    }
}
