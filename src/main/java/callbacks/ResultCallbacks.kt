package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import org.koin.android.ext.android.get
import preferences.PreferencesHolder

/**
 * Activity results the screens register for. Kind 8: the splash screen's full-screen intent
 * permission request came back, so it is stored as asked (fsi_requested), as the primer does.
 */
class ResultCallbacks(
    val activity: Any,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            8 -> {
                val prefs = (activity as SplashActivity).get<PreferencesHolder>().prefs
                prefs.edit().putBoolean("fsi_requested", true).apply()
            }
            else -> throw IllegalArgumentException("Unknown result kind $kind")
        }
    }
}
