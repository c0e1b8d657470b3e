package callbacks

import ads.resume.ResumeNativeAdCallback
import resume.ResumeAdHandle

/** A resume native view's host that holds the ad it was handed and is told when the ad closes. */
abstract class ResumeCallbackImpl : ResumeNativeAdCallback {
    @JvmField
    var handle: ResumeAdHandle? = null

    abstract fun notifyClosed()
}
