package holders

import android.app.Activity

/** A box for one activity, filled by the activity itself so a lazy value can read it later. */
class ActivityHolder {
    var activity: Activity? = null
}
