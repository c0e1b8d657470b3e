/*
 * Loads one Google Mobile Ads banner and suspends the caller until the load ends, returning either
 * a BannerLoadInfo or an AdFailureRecord. Subclasses implement loadAd by calling the shared
 * loadBannerAd. loadBannerAd sets isLoading, builds an AdView with a request and a size, and hands
 * the continuation to a BannerAdListener, which resumes it when the ad loads or fails. For a
 * purchased session no view is built and the call resumes at once with a failure. The result is
 * then logged and isLoading is cleared.
 */
package ads.banner

import ads.format.AdFormat
import android.app.Activity
import android.util.DisplayMetrics
import app.admodel.AdConfig
import app.admodel.AdFailureRecord
import app.admodel.AdSize2
import app.admodel.BannerLoadInfo
import app.admodel.BannerResult
import app.ads4.AdRequestHelper
import app.ads5.AdmobRequest
import app.ads5.BannerAdListener
import app.coroutines.BaseContainer
import app.lifecycle.ListenerRegistry
import app.session.SessionManager
import tracking.AdEventTracker
import app.util2.ActivityResultHolder
import app.wrapper.TypedHolder
import com.ads.control.ads.AdUnit
import com.ads.control.ads.AdUnitParams
import com.facebook.appevents.n_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.atomic.AtomicBoolean

abstract class BannerAdLoader {
    protected val cache by lazy { ListenerRegistry() }
    /**
     * Set when a load starts and cleared only after loadBannerAd returns a result; a cancelled
     * load leaves the suspension by exception, so the clearing step is not reached.
     */
    val isLoading = AtomicBoolean(false)
    abstract suspend fun loadAd(activity: Activity): BannerResult

    companion object {
        @JvmStatic
        suspend fun loadBannerAd(
            loader: BannerAdLoader,
            activity: Activity,
            adUnitId: AdUnit,
            configHeading: AdConfig,
            reloadSetting: AdSize2,
            isPrimaryLoad: Boolean
        ): BannerResult {
            // The return value is ignored, so a load that is already flagged as running still
            // proceeds.
            loader.isLoading.compareAndSet(false, true)
            n_2.W("Banner ad:" + "Ad with id($adUnitId) starting load ad ...")
            val setter = AdmobRequest(activity, adUnitId, configHeading, reloadSetting)
            // This listener is built from the shared cache and the primary flag, and it joins the
            // per-load registry that BannerAdListener receives.
            val vararg = ListenerRegistry.createListener(loader.cache, isPrimaryLoad, 1)

            val result = suspendCancellableCoroutine<BannerResult> { cont ->
                val jobHolder = TypedHolder(cont, 8)

                // A purchased session skips the request entirely: the continuation resumes with a
                // failure record holding error code 1999, and no AdView or tracking call is made.
                if (SessionManager.getInstance().isPurchased()) {
                    val bannerResult = ActivityResultHolder(
                        LoadAdError(1999, "App isPurchased", "", null, null)
                    )
                    BaseContainer.resumeSafely(AdFailureRecord(adUnitId.adUnitId, bannerResult), cont)
                } else {
                    val elapsedTimeMillis = System.currentTimeMillis()
                    val listenerRegistry = ListenerRegistry()
                    listenerRegistry.addListener(vararg)

                    val adView = AdView(activity)
                    adView.adUnitId = adUnitId.adUnitId
                    val request = AdRequest.Builder()
                    AdRequestHelper.applyRequestParams(
                        request,
                        AdUnitParams.toRequestParam(adUnitId),
                        adUnitId.adUnitId
                    )
                    val adRequest = request.build()
                    // Screen width is converted from pixels to density-independent units for the
                    // adaptive size; for example, 1080 px at density 2.75 gives 392.7, which toInt
                    // truncates to 392.
                    val display = activity.windowManager.defaultDisplay
                    val outMetrics = DisplayMetrics()
                    display.getMetrics(outMetrics)
                    val widthPixels = outMetrics.widthPixels.toFloat()
                    val density = outMetrics.density
                    val adWidth = (widthPixels / density).toInt()
                    if (configHeading !is AdConfig) {
                        throw NoWhenBranchMatchedException()
                    }
                    // Only ADAPTIVE maps to null, which the elvis operator replaces with an
                    // anchored adaptive size for the current orientation at adWidth; every other
                    // value picks a fixed size.
                    val adSize = when (reloadSetting) {
                        AdSize2.ADAPTIVE -> null
                        AdSize2.FULL_BANNER -> AdSize.FULL_BANNER
                        AdSize2.LEADERBOARD -> AdSize.LEADERBOARD
                        AdSize2.MEDIUM_RECTANGLE -> AdSize.MEDIUM_RECTANGLE
                        AdSize2.LARGE_BANNER -> AdSize.LARGE_BANNER
                    } ?: AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth)
                    adView.setAdSize(adSize)

                    val listener =
                        BannerAdListener(listenerRegistry, jobHolder, setter, adView, elapsedTimeMillis)
                    adView.adListener = listener

                    AdEventTracker.trackAdRequest(activity, adUnitId.adUnitId, AdFormat.BANNER)
                    adView.loadAd(adRequest)
                    // Cancelling the suspended caller destroys the AdView.
                    cont.invokeOnCancellation { adView.destroy() }
                }
            }

            // Both outcome types are only logged here, and the result is returned unchanged.
            when (result) {
                is BannerLoadInfo -> {
                    val message = "Ad with id($adUnitId) has loaded with result: $result"
                    n_2.W("Banner ad:" + message)
                }
                is AdFailureRecord -> {
                    val message = "Ad with id($adUnitId) has load error with result: $result"
                    n_2.W("Banner ad:" + message)
                }
            }
            loader.isLoading.compareAndSet(true, false)
            return result
        }
    }
}
