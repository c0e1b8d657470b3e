package animation

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Job

/** Runs one window animation at a time (ActionCallback kind 18, mode 0). */
class PrimaryAnimationViewModel : ViewModel() {
    /** The running window animation, if any. */
    var animationJob: Job? = null
}

/** Runs one window animation at a time (ActionCallback kind 19, mode 1). */
class SecondaryAnimationViewModel : ViewModel() {
    /** The running window animation, if any. */
    var animationJob: Job? = null
}
