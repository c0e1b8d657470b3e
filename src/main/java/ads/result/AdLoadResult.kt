package ads.result

import ads.nativestate.NativeAdState
import app.lifecycle.ListenerRegistry
import app.nativead2.AdScope

/** A loaded native ad, how long its load took, and the listeners of its events. */
class AdLoadResult(
    val loadTimeMs: Long,
    val nativeAd: NativeAdState,
    val adSource: ListenerRegistry
) : AdScope() {
    override fun toString(): String = "AdLoadResult(loadTimeMs=$loadTimeMs, nativeAd=$nativeAd)"
}
