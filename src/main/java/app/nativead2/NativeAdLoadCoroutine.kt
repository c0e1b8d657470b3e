/*
 * Wraps one native ad load from the Google Mobile Ads SDK in a suspending call. It builds an
 * AdLoader whose loaded and failure listeners share a CompositeLifecycleListener. That listener
 * combines AdLoadListener, which holds the continuation and the start time, with a fresh
 * ListenerRegistry that contains a composite over parentCallback when one is given. The AdChoices
 * corner comes from the tag of the ad_choices view in the inflated layout. The request is tracked
 * and then loaded, unless SessionManager reports pending items.
 */
package app.nativead2

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.ads.control.ads.AdUnit
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAdOptions
import app.lifecycle.CompositeLifecycleListener
import app.lifecycle.ListenerRegistry
import app.session.SessionManager
import app.ads4.AdManager
import app.ads4.NativeAdListener
import app.ads4.NativeLoadedListener
import app.ads4.AdRequestHelper
import tracking.AdEventTracker
import ads.format.AdFormat
import ads.result.AdLoadFailure
import java.util.Arrays
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until AdLoadListener resumes the continuation, or answers a failure at once when ads
 * are off.
 */
suspend fun nativeAdLoadCoroutine(
    parentCallback: ListenerRegistry?,
    appContext: Context,
    adUnit: AdUnit,
    layoutResId: Int,
    nativeLoadTime: Boolean
): Any? {
    return suspendCancellableCoroutine<Any?> { continuation ->
        val compositeCallback = ListenerRegistry().apply {
            parentCallback?.let { parent ->
                addListener(ListenerRegistry.createComposite(parent, false, 3))
            }
        }

        // The start time is taken before any request setup and handed to AdLoadListener together
        // with the continuation and the registry.
        val adLoadListener = AdLoadListener(
            System.currentTimeMillis(),
            continuation,
            compositeCallback,
            adUnit
        )

        val adUnitId = adUnit.adUnitId
        val adRequestParam = com.ads.control.ads.AdUnitParams.toRequestParam(adUnit)
        val adLoaderListener = CompositeLifecycleListener(adLoadListener, compositeCallback, nativeLoadTime)

        val adManager = AdManager.getInstance()

        // A unit id listed in the list_id_test string array triggers showTestAdWarning before
        // loading continues.
        if (Arrays.asList(*appContext.resources.getStringArray(com.landelor.speaklanguage.ailanguagechat.R.array.list_id_test)).contains(adUnitId)) {
            AdManager.showTestAdWarning(appContext, 5, adUnitId)
        }

        val provider = SessionManager.provider
        provider.getInstance().hasPendingItems()
        val hasRequested = SessionManager.getInstance().hasPendingItems()

        // No request is made in this state; the caller gets a failure.
        if (hasRequested) {
            continuation.resume(AdLoadFailure(adUnitId, null))
            return@suspendCancellableCoroutine
        }

        val requestOptions = VideoOptions.Builder()
            .setStartMuted(true)
            .build()

        // Inflated without a parent only to read the ad_choices view's tag; this view is not
        // handed to the loader.
        val container = LayoutInflater.from(appContext).inflate(layoutResId, null, false)
        val adChoicesView = container.findViewById<View>(com.landelor.speaklanguage.ailanguagechat.R.id.ad_choices)

        var adChoicesPlacement = NativeAdOptions.ADCHOICES_TOP_RIGHT

        val tag = adChoicesView?.tag
        if (tag != null) {
            val placement = tag.toString()
            // For example, the tag "top_left" gives ADCHOICES_TOP_LEFT; a missing view, a missing
            // tag or unknown text keeps ADCHOICES_TOP_RIGHT.
            adChoicesPlacement = when (placement) {
                "bottom_right" -> NativeAdOptions.ADCHOICES_BOTTOM_RIGHT
                "top_left" -> NativeAdOptions.ADCHOICES_TOP_LEFT
                "bottom_left" -> NativeAdOptions.ADCHOICES_BOTTOM_LEFT
                else -> NativeAdOptions.ADCHOICES_TOP_RIGHT
            }
        }

        Log.d("DetectAdChoices", "" + adChoicesPlacement)

        // Video starts muted, multiple images are requested, and the chosen corner goes to both
        // these options and NativeLoadedListener.
        val adOptions = NativeAdOptions.Builder()
            .setVideoOptions(requestOptions)
            .setRequestMultipleImages(true)
            .setAdChoicesPlacement(adChoicesPlacement)
            .build()

        val adLoader = AdLoader.Builder(appContext, adUnitId)
            .forNativeAd(
                NativeLoadedListener(
                    layoutResId,
                    adUnitId,
                    adChoicesPlacement,
                    adLoaderListener,
                    appContext
                )
            )
            .withAdListener(NativeAdListener(adManager, adLoaderListener, appContext, adUnitId))
            .withNativeAdOptions(adOptions)
            .build()

        // The request is tracked as a native request before the builder is filled with the ad
        // unit's params and the load starts.
        AdEventTracker.trackAdRequest(appContext, adUnitId, AdFormat.NATIVE)
        val adRequestBuilder = AdRequest.Builder()
        AdRequestHelper.applyRequestParams(adRequestBuilder, adRequestParam, adUnitId)
        adLoader.loadAd(adRequestBuilder.build())
    }
}
