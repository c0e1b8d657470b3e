package ads.request

import android.content.Context
import app.nativead2.AdScope
import app.nativead2.nativeAdLoadCoroutine
import com.ads.control.ads.AdUnit

/** Loads one native ad of [adUnit] into the layout [layoutId]. */
class FallbackAdRequest(val adUnit: AdUnit, val layoutId: Int) : AdLoadRequest() {
    override suspend fun load(context: Context): AdScope =
        nativeAdLoadCoroutine(callbackRegistry, context, adUnit, layoutId, false) as AdScope
}
