package ads.resume

import ads.type.NativeAdType

/** Page ad shown as is: no countdown, no resume view (auto-next may apply). */
object NoneAdType : NativeAdType

/** Page ad shown inside a ResumeNativeAdView, which viewConfigurator sets up (close-button time). */
class ResumeAdType(val viewConfigurator: (ResumeNativeAdView) -> Any?) : NativeAdType

/** Page ad with a silent countdown of delay ms before the close button shows. */
class IntervalAdType(val delay: Long) : NativeAdType

/** Page ad with a shown countdown of delay ms; swiping stays off until it ends. */
class DelayedAdType(val delay: Long) : NativeAdType
