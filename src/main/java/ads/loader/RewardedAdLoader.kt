/*
 * Suspends until a rewarded ad for a unit id is ready, returning the cached holder when there is
 * one. Otherwise it builds an AdLoadCallback around the continuation and a fresh holder and sends
 * an AdMob request. AdLoadCallback resumes with null on failure; on success it resumes with the
 * holder and caches it under the id. The call resumes with null at once when the session has
 * pending items.
 */
package ads.loader

import android.app.Activity
import app.ads4.AdManager as AdmobManager
import app.ads4.AdRequestHelper
import app.ads4.RewardedLoadTracker
import app.valvabex.AdLoadCallback as AdLoadHandler
import app.valvabex.AdLoader2 as AdsHelper
import ads.format.AdFormat
import app.session.SessionManager
import ads.nativestate.RewardedAdHolder
import tracking.AdEventTracker
import com.facebook.appevents.n_2
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.landelor.speaklanguage.ailanguagechat.R
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

object RewardedAdLoader {
    /**
     * Cache keyed by unit id: AdLoadCallback adds entries on load, and AdManager removes one when
     * it shows that ad.
     */
    val loadedAds = mutableMapOf<String, RewardedAdHolder>()

    suspend fun loadRewardedAd(activity: Activity, adId: String): RewardedAdHolder? =
        suspendCancellableCoroutine { continuation ->
            val cache = loadedAds[adId]
            if (cache != null) {
                continuation.resume(cache)
            } else {
                // Shared with the AdLoadCallback, which reads the holder from it when the load
                // finishes.
                val result = Ref.ObjectRef<RewardedAdHolder?>()
                AdsHelper.getInstance()

                val observer = AdLoadCallback(result, continuation, adId)

                val target = RewardedAdHolder(1)

                n_2.W("Reward ad:".plus("Ad with id ($adId) starting load ad ..."))

                val adManager = AdmobManager.getInstance()
                val adObserver = AdLoadHandler(target, observer, adId, 2)

                // Test ids only show a warning, and loading goes ahead.
                if (activity.resources.getStringArray(R.array.list_id_test).contains(adId)) {
                    AdmobManager.showTestAdWarning(
                        activity,
                        4,
                        adId
                    )
                }
                val manager = SessionManager.getInstance()
                val isPendingGlobal = manager.hasPendingItems()
                // With pending session items no request is made and the caller gets null.
                if (!isPendingGlobal) {
                    adManager.adUnitId = adId

                    if (!SessionManager.getInstance()
                            .hasPendingItems()
                    ) {
                        AdEventTracker.trackAdRequest(
                            activity, adId,
                            AdFormat.REWARDED
                        )

                        val builder = AdRequest.Builder()
                        // The helper adds its request parameters to the builder for this id before
                        // build.
                        AdRequestHelper.applyRequestParams(builder, null, adId)
                        RewardedAd.load(
                            activity,
                            adId,
                            builder.build(),
                            RewardedLoadTracker(adManager, adObserver, activity, adId)
                        )
                    } else {
                        continuation.resume(null)
                    }
                } else {
                    continuation.resume(null)
                }

                // The holder is stored on every path, including those that have already resumed
                // with null.
                result.element = target
            }
        }

    /**
     * The backup id is tried only when the primary yields null, and a cached primary counts as a
     * result.
     */
    suspend fun loadWithFallback(activity: Activity, primary: String, backup: String): RewardedAdHolder? {
        return loadRewardedAd(activity, primary)
            ?: loadRewardedAd(activity, backup)
    }
}
