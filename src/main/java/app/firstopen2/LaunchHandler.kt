package app.firstopen2

import activity.HostActivity
import android.content.Intent
import com.elrino.firstopen.FOSource

/**
 * What the app gives the first-open flow to leave it: open the app's main screen from the last
 * first-open screen (App passes ObjectWrapper(app, 14)).
 */
interface LaunchHandler {
    fun launchMain(activity: HostActivity, intent: Intent, source: FOSource?)
}
