package adview

import adsetup.bindAd
import adsetup.prepareAd
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import app.nativead.NativeAdHelper
import app.nativead2.NativeAdController
import app.nativerequest.DefaultNativeAdRequest
import app.session.SessionManager

/** A screen's native ad slot, drawn in the composer the decompiled screens pass. */
object AdViews {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun show(nativeAd: NativeAdHelper, modifier: Modifier?, composer: Composer, changed: Int) {
        composer.call { NativeAdSlot(nativeAd, modifier ?: Modifier) }
    }
}

/**
 * The placement's ad in a frame: the controller takes the ad preloaded under the placement, or
 * loads one, and draws it there while the screen is resumed. Nothing is shown while the session
 * holds a purchase or the config is off.
 */
@Composable
private fun NativeAdSlot(helper: NativeAdHelper, modifier: Modifier) {
    if (SessionManager.getInstance().hasPendingItems()) return
    val config = helper.createAdConfig()
    if (!config.isEnabled()) return
    val lifecycleOwner = LocalLifecycleOwner.current
    AndroidView(
        factory = { context ->
            FrameLayout(context).also { frame ->
                val controller = NativeAdController(context, lifecycleOwner, config)
                controller.setAdUnitId(helper.placement, true)
                controller.attachAdContainer(frame)
                controller.bindAd()
                controller.prepareAd()
                controller.requestAd(DefaultNativeAdRequest)
            }
        },
        modifier = modifier.fillMaxWidth()
    )
}
