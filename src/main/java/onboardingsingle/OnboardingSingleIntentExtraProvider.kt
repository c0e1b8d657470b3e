package onboardingsingle

import android.app.Activity
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig

/**
 * Reads the configs that the first-open router puts on the intent of the single-page onboarding.
 * A missing extra is an error: the screen cannot be built without it.
 */
class OnboardingSingleIntentExtraProvider(private val activity: Activity) {
    val uiConfig: FOTemplateUiConfig
        get() = activity.intent.getParcelableExtra("FOTemplateUiConfig")
            ?: throw IllegalArgumentException("No argument for FOTemplateUiConfig")

    val adConfig: FOTemplateAdConfig
        get() = activity.intent.getParcelableExtra("FOTemplateAdConfig")
            ?: throw IllegalArgumentException("No argument for FOTemplateAdConfig")
}
