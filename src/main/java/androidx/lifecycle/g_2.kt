package androidx.lifecycle

import ads.appresume.AppResumeState

/**
 * A lifecycle observer that hands a lifecycle event on to [action]. Kind 4 (the home screen): on
 * each resume it passes whether a full-screen ad is on screen, so the screen can allow resume ads
 * again once it is back in front by itself.
 */
class g_2(
    val kind: Int,
    val owner: LifecycleOwner,
    val action: Function1<Any?, Any?>,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            4 -> if (event == Lifecycle.Event.ON_RESUME) action(AppResumeState.fullscreenAdShowing)
            else -> throw IllegalArgumentException("Unknown observer kind $kind")
        }
    }
}
