package ads.preload

import ads.nativeconfig.NativeAdConfig
import ads.nativead.HighFloorAdSource
import ads.request.AdLoadRequest
import ads.request.FallbackAdRequest
import android.content.Context
import app.nativead2.CollapsibleNativeAd
import java.util.concurrent.ConcurrentHashMap

/**
 * The native ad preloaders, one per placement key: a load for a key queues its ad in that key's
 * preloader, where the screen showing the placement takes it.
 */
class AdManager private constructor() {
    private val preloaders = ConcurrentHashMap<String, NativeAdPreloader>()

    fun preloaders(): Map<String, NativeAdPreloader> = preloaders

    /** The preloader of [key], or null when nothing was ever loaded for it. */
    fun getAd(key: String): NativeAdPreloader? = preloaders[key]

    /** Drops the preloader of [key] once its ad was taken, so the next load starts afresh. */
    fun releasePreloader(key: String) {
        preloaders.remove(key)
    }

    /** Whether a preload for [key] is running. */
    fun isPreloading(key: String): Boolean = preloaders[key]?.loading?.get() == true

    /** Whether an ad loaded for [key] is waiting to be shown. */
    fun isPreloaded(key: String): Boolean = preloaders[key]?.loadedAds?.isNotEmpty() == true

    /** Starts loading an ad for [key] with [request]. */
    fun loadAd(key: String, context: Context, request: AdLoadRequest) {
        preloaders.getOrPut(key) { NativeAdPreloader(key) }.preload(context, request)
    }

    /** Starts loading an ad for [key] from the slot config's unit into its layout. */
    fun preload(key: String, context: Context, config: CollapsibleNativeAd) {
        loadAd(key, context, FallbackAdRequest(config.adUnit, config.limit))
    }

    /** Starts loading an ad for [key] from the placement's units, high-floor ones first. */
    fun preload(key: String, context: Context, config: NativeAdConfig) {
        loadAd(key, context, HighFloorAdSource(config))
    }

    companion object {
        private val instance = AdManager()

        @JvmStatic
        fun getInstance(): AdManager = instance
    }
}
