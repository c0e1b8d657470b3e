package ads.nativeconfig

import app.onboarding2.OnboardingLanguageActivity
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig

/**
 * Runs once the language screen is done (after its full-screen native, or at once without one):
 * the first-open flow goes on to onboarding or to the app.
 */
class AfterLanguageAction(
    private val logger: ((String) -> Unit)?,
    private val activity: OnboardingLanguageActivity,
    private val uiConfig: FOTemplateUiConfig,
    private val adConfig: FOTemplateAdConfig,
    private val step: Int,
) : () -> Unit {
    override fun invoke() {
        logger?.invoke("Language step $step done on ${activity::class.java.simpleName}")
        FirstOpenLauncher.onDismiss(activity, uiConfig, adConfig)
    }
}
