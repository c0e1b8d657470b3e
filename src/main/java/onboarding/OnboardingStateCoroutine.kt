/*
 * Adapts several state collectors into one suspend function type, with the type code picking which
 * cast of target and value applies. Each branch casts value to what its source emits, so a
 * mismatched target or value throws ClassCastException.
 */
package onboarding

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.work.impl.background.systemalarm.RescheduleReceiver
import app.onboarding2.OnboardingLanguageActivity
import androidx.work.impl.utils.PackageManagerHelper
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Suspending body shared by several collectors; [type] selects which one runs.
 */
internal class OnboardingStateCoroutine(
    private val target: Any?,
    private val type: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        when (type) {
            0 -> { // OnboardingFragment: ready-state collector
                val fragment = target as OnboardingFragment
                // A false value is ignored, so content is only set up once the flow turns true.
                if (value as Boolean) {
                    fragment.lifecycleScope.launch(Dispatchers.Main) {
                        fragment.initContent()
                    }
                }
            }
            1 -> { // clears a held state value
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Any?>
                // The state is written only when non-null, so an already cleared state is left
                // untouched.
                if (state.value != null) state.value = null
            }
            2 -> { // reschedule receiver
                // Enables the receiver component when value is true and disables it when false.
                PackageManagerHelper.setComponentEnabled(
                    target as Context,
                    RescheduleReceiver::class.java,
                    value as Boolean,
                )
            }
            else -> { // OnboardingLanguageActivity: next-button enable
                val activity = target as OnboardingLanguageActivity
                val enabled = value as Boolean
                activity.findViewById<View>(R.id.buttonLanguageNext)?.apply {
                    isEnabled = enabled
                    // A disabled button stays visible at half opacity.
                    alpha = if (enabled) 1f else 0.5f
                }
            }
        }
    }
}
