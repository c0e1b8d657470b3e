package prompts

import android.app.Activity
import java.lang.ref.WeakReference

/** The optional-update prompt: whether it is up, how often it may show, and on which activity. */
class UpdatePromptState(
    @JvmField val maxTimesShown: Int,
    @JvmField var activityRef: WeakReference<Activity>?,
) {
    @JvmField
    var isShowing: Boolean = false
}
