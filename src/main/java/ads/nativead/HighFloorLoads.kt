package ads.nativead

import ads.model.AdLoadAttempt
import ads.result.AdLoadResult
import android.content.Context
import android.util.Log
import app.nativead2.nativeAdLoadCoroutine
import com.ads.control.ads.AdUnit

/** Loads one native ad of [adUnit] into [layoutId]; [highFloor] marks a high-floor unit tried before the last one. */
internal suspend fun HighFloorAdSource.loadUnit(
    context: Context,
    adUnit: AdUnit,
    layoutId: Int,
    highFloor: Boolean,
): AdLoadAttempt {
    Log.d("HighFloorAdSource", "load ${adUnit.adUnitId} (high floor: $highFloor)")
    return nativeAdLoadCoroutine(callbackRegistry, context, adUnit, layoutId, false) as AdLoadAttempt
}

/** Loads the last unit, whatever the earlier ones gave. */
internal suspend fun HighFloorAdSource.loadUnitDirect(context: Context, adUnit: AdUnit, layoutId: Int): AdLoadAttempt =
    loadUnit(context, adUnit, layoutId, false)

/** The loaded ad of this attempt, or null when it failed. */
internal fun AdLoadAttempt.result(): AdLoadAttempt? = this as? AdLoadResult
