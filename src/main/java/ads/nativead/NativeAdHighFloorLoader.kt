/*
 * A NativeAdController that shows a shimmer while loading. When its config is a
 * NativeAdBackupConfig, it loads through HighFloorAdSource. Before a new load, pollOrAwaitAdNative
 * checks the AdManager preload cache for an ad that came from the high-floor unit, which is the
 * first unit of a double or triple id. If such an ad is found, it is consumed and its preloader is
 * released. Any other case, including a missing config, falls back to the base controller.
 */
package ads.nativead

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import ads.result.AdLoadResult
import ads.request.AdLoadRequest
import ads.preload.AdManager
import app.nativead2.NativeAdController
import com.elrino.firstopen.core.ads.AdUnitId

class NativeAdHighFloorLoader(
    context: Context,
    owner: LifecycleOwner,
    adConfig: NativeAdBackupConfig
) : NativeAdController(
    context,
    owner,
    adConfig,
) {

    init {
        this.useShimmer = true
    }

    override fun createAdSource(): AdLoadRequest {
        // A null config or one of another type keeps the base class's default ad source.
        val adConfig = this.adConfig ?: return super.createAdSource()
        if (adConfig !is NativeAdBackupConfig) return super.createAdSource()
        return HighFloorAdSource(
            adConfig = adConfig.adConfig
        )
    }

    override suspend fun pollOrAwaitAdNative(): AdLoadResult? {
        val localCache = AdManager.getInstance()
        // The cache is checked only while no ad is loaded yet. Once loadedAd is set, the call goes
        // straight to the base implementation.
        if (this.loadedAd == null) {
            val adConfig = this.adConfig
            // A single-unit id has no high-floor unit, so the value is null. A preloaded ad then
            // passes the check below only if its unitId is also null.
            val highFloorUnitId = if (adConfig is NativeAdBackupConfig) {
                when (val adUnitId = adConfig.adConfig.adUnitId) {
                    is AdUnitId.AdUnitIdSingle -> {
                        null
                    }

                    is AdUnitId.AdUnitIdDouble -> {
                        adUnitId.adUnit1.adUnitId
                    }

                    is AdUnitId.AdUnitIdTriple -> {
                        adUnitId.adUnit1.adUnitId
                    }
                }
            } else {
                null
            }

            // A missing ad or one from another unit becomes a null result, so control falls
            // through to super.pollAd(), which then takes an ad left in the queue.
            val result = runCatching {
                val preloader = localCache.getAd(adUnitId)
                val nativeAd = preloader?.loadedAds?.firstOrNull()
                    ?: throw NullPointerException("NativeAd is null")

                if (nativeAd.nativeAd.unitId != highFloorUnitId) {
                    throw IllegalStateException("NativeAd is not high floor")
                }
                // consume() runs only after the unit check has passed, so an ad from another unit
                // stays in the preloader.
                preloader.consume()
                nativeAd
            }
            val firstResult = result.getOrNull()

            if (firstResult != null) {
                // The preloader for adUnitId is released only when an ad was actually taken from
                // it.
                localCache.releasePreloader(adUnitId)
                return firstResult
            }
        }

        return super.pollOrAwaitAdNative()
    }
}
