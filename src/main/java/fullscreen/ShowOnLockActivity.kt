/*
 * Base activity for screens that must appear over the lock screen. On create it applies the
 * fullscreen reminder theme, lets the window show while locked and turn the screen on, and asks
 * the keyguard to dismiss. On destroy it turns those settings off again. Subclasses supply the
 * time display update, and navigateTo replaces the whole task with another page.
 */
package fullscreen

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.events.async.CoroutineTaskRunner
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.launch

abstract class ShowOnLockActivity : AppCompatActivity() {

    abstract fun updateDateTimeDisplayFullScreen(timeDisplay: TimeDisplay)

    /**
     * Starts page in a fresh task that clears the current one. The optional customization lambda
     * fills the extras Bundle. This activity finishes and asks the keyguard to dismiss before the
     * new page starts.
     */
    fun navigateTo(
        page: Class<*>,
        customization: Bundle.() -> Unit = {}
    ) {
        Intent(this, page).apply {
            setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            putExtras(Bundle().apply { customization() })
            finish()
            (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.requestDismissKeyguard(
                this@ShowOnLockActivity,
                null
            )
            startActivity(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTheme(R.style.FullscreenReminderTheme)

        // API 27 and later use the activity methods, and older releases set the same behaviour
        // through window flags.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }

        (getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager)?.requestDismissKeyguard(
            this,
            null
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverses the onCreate settings on the same API split.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(false)
            setTurnScreenOn(false)
        } else {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                        WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    override fun onStart() {
        super.onStart()
        try {
            // Any throwable raised while launching the runner is caught and ignored, so onStart
            // always completes.
            lifecycleScope.launch(block = CoroutineTaskRunner(this@ShowOnLockActivity, null, 25))
        } catch (e: Throwable) {
        }
    }
}
