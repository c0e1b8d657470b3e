package adsetup

import ads.result.AdLoadResult
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.descendants
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import app.nativead2.NativeAdController
import com.google.android.gms.ads.nativead.NativeAdView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The slot is active only while its owner is resumed, so failures in the background start no
 * reloads (NativeAdController.canReload).
 */
fun NativeAdController.prepareAd() {
    lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> setActive(true)
            Lifecycle.Event.ON_PAUSE -> setActive(false)
            else -> Unit
        }
    })
}

/**
 * Draws each loaded ad into the attached container: the ad's layout (picked by its mediation,
 * else the slot's) is inflated, its NativeAdView filled with the ad's assets and put in place of
 * the shimmer or the previous ad.
 */
fun NativeAdController.bindAd() {
    loadState.onEach { state ->
        if (state !is AdLoadResult) return@onEach
        val container = adContainer ?: return@onEach
        val ad = state.nativeAd
        val layoutId = if (ad.layoutId != 0) ad.layoutId else adConfig.layoutId
        val view = LayoutInflater.from(context).inflate(layoutId, container, false)
        val adView = view as? NativeAdView
            ?: (view as? ViewGroup)?.descendants?.filterIsInstance<NativeAdView>()?.firstOrNull()
            ?: return@onEach
        app.ads4.AdManager.getInstance().populateNativeAd(ad.nativeAd, adView)
        container.removeAllViews()
        container.addView(view)
        isAdRendered = true
    }.launchIn(lifecycleOwner.lifecycleScope)
}
