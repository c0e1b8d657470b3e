package recreate

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** Watches one activity while it is recreated: whether it started, stopped or was destroyed. */
class LifecycleCheckCallbacks(private var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    /** The token of the activity being recreated, once it is known. */
    @JvmField
    var currentlyRecreatingToken: Any? = null

    @JvmField
    var started = false

    @JvmField
    var destroyed = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (this.activity === activity) started = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (this.activity === activity) {
            this.activity = null
            destroyed = true
        }
    }
}
