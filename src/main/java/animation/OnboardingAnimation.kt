package animation

import com.airbnb.lottie.LottieAnimationView

/** The onboarding pages' pictures, as the page fragments ask for them. */
object SdkContext {
    /**
     * Shows onboarding page [page]'s picture in [view]: the configured image when there is one,
     * else the bundled animation or image of that page.
     */
    @JvmStatic
    fun applyPageAnimation(view: LottieAnimationView, page: Int) {
        app.util5.SdkContext.loadOnboardingImage(view, page)
    }
}

/** Shows onboarding page [page]'s picture in this view. */
fun LottieAnimationView.setOnboardingAnimation(page: Int) = SdkContext.applyPageAnimation(this, page)
