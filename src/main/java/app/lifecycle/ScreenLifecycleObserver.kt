package app.lifecycle

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.util2.setImmersiveMode
import com.elrino.firstopen.FirstOpenLauncher

/**
 * Observer of a first-open screen: each time the screen comes back (resumed), its system bars are
 * set again the first-open way (immersive unless the navigation bar is enabled).
 */
class ScreenLifecycleObserver : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        val activity = owner as? Activity ?: return
        setImmersiveMode(activity.window, FirstOpenLauncher.isEnabled())
    }
}
