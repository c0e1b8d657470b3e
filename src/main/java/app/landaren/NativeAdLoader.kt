package app.landaren

import android.app.Activity
import app.nativead2.CollapsibleNativeAd
import app.session.SessionManager
import app.valvabex.AdEventObserver
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import ads.preload.AdManager

/**
 * Helper for loading pairs of native ads.
 *
 * The loaders passed to [loadAds] are kept by key in [firstLoaders] / [secondLoaders].
 */
object NativeAdLoader {

    @JvmField
    val firstLoaders = mutableMapOf<String, CollapsibleNativeAd>()
    @JvmField
    val secondLoaders = mutableMapOf<String, CollapsibleNativeAd>()
    val loadedAds = mutableMapOf<String, LandaRenAd>()

    /** The observer of each shown pair, by key; LandaRenAdActivity tells it the impression and the close. */
    @JvmField
    val adListeners = mutableMapOf<String, AdEventObserver>()

    /**
     * Try to resolve a dual native ad from cached preloads. Returns null if
     * no preloaded item for either loader is available.
     */
    @JvmStatic
    fun resolvePair(key: String): LandaRenAd? {
        // A pair handed over for showing (loadedAds) is taken before the preloads.
        loadedAds.remove(key)?.let { return it }
        val firstKey = "${key}_first"
        val secondKey = "${key}_second"
        // Both preloaders are consumed before the null check, so whichever item exists is taken
        // even if the pair ends up with one side.
        val first = AdManager.getInstance().preloaders()[firstKey]?.consume()
        val second = AdManager.getInstance().preloaders()[secondKey]?.consume()
        // When only the second preload exists it is moved into the first slot. For key "home" with
        // only "home_second" available, the result has firstLoadKey "home_second", no second
        // fields, and isFirstLoaded false.
        if (first == null && second == null) return null
        return LandaRenAd(
            key = key,
            adUnitKey1 = if (first != null) firstKey else secondKey,
            nativeAd1 = first ?: second!!,
            adUnitKey2 = if (first != null) secondKey else null,
            nativeAd2 = if (first != null) second else null,
            adUnit1LoadSuccess = first != null,
        )
    }

    /**
     * Stores both loaders under [key] and loads the first and second native ads.
     */
    suspend fun loadAds(
        activity: Activity,
        key: String,
        firstNativeAd: CollapsibleNativeAd,
        secondNativeAd: CollapsibleNativeAd,
    ): LandaRenAd? {
        // Loaders are stored before loading, so they replace any earlier ones for this key even if
        // both loads return null.
        firstLoaders[key] = firstNativeAd
        secondLoaders[key] = secondNativeAd
        val firstKey = "${key}_first"
        val secondKey = "${key}_second"
        // The flag is read once, so both ads load with the same collapsible setting.
        val isCollapsible = SessionManager.getInstance().hasPendingItems()
        // coroutineScope runs both loads at once and waits for both. If either throws, the other
        // is cancelled and the exception leaves this function.
        val (first, second) = coroutineScope {
            val firstRequest = async { LandaRenAdLoader(firstKey, firstNativeAd, activity, isCollapsible).loadData() }
            val secondRequest = async { LandaRenAdLoader(secondKey, secondNativeAd, activity, isCollapsible).loadData() }
            firstRequest.await() to secondRequest.await()
        }
        if (first == null && second == null) return null
        // Here second!! is only reached when first is null, and the check above then guarantees
        // second is non-null.
        return LandaRenAd(
            key = key,
            adUnitKey1 = if (first != null) firstKey else secondKey,
            nativeAd1 = first ?: second!!,
            adUnitKey2 = if (first != null) secondKey else null,
            nativeAd2 = if (first != null) second else null,
            adUnit1LoadSuccess = first != null,
        )
    }
}
