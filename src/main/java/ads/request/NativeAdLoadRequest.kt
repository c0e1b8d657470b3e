package ads.request

import android.content.Context
import ads.result.AdLoadResult
import app.nativead2.AdScope
import app.nativead2.nativeAdLoadCoroutine
import com.ads.control.ads.AdUnit

/**
 * Loads a native ad of [primaryAdUnit] into [layoutId], and of [fallbackAdUnit] when the primary
 * fails. [hidden] tells whether the slot shows a close button.
 */
class NativeAdLoadRequest(
    val primaryAdUnit: AdUnit,
    val fallbackAdUnit: AdUnit,
    val hidden: Boolean,
    val layoutId: Int
) : AdLoadRequest() {
    override suspend fun load(context: Context): AdScope {
        val primary = nativeAdLoadCoroutine(callbackRegistry, context, primaryAdUnit, layoutId, false) as AdScope
        if (primary is AdLoadResult) return primary
        return nativeAdLoadCoroutine(callbackRegistry, context, fallbackAdUnit, layoutId, false) as AdScope
    }
}
