package ads.setup

import adsetup.bindAd
import adsetup.prepareAd
import ads.request.ReloadAdRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.nativead2.NativeAdController

/** The setup steps a page runs on its ad slot before the first request. */
object NativeAdSetup {

    /** Loaded ads are drawn into the slot's container (adsetup.bindAd). */
    @JvmStatic
    fun prepareLayout(controller: NativeAdController) = controller.bindAd()

    /** The slot follows its owner's resume and pause (adsetup.prepareAd). */
    @JvmStatic
    fun prepareRequest(controller: NativeAdController) = controller.prepareAd()

    /**
     * Coming back to the page brings a fresh ad in place of the shown one, when the slot may
     * reload (NativeAdController.canReload).
     */
    @JvmStatic
    fun prepareRefresh(controller: NativeAdController) {
        var resumedBefore = false
        controller.lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event != Lifecycle.Event.ON_RESUME) return@LifecycleEventObserver
            if (resumedBefore && controller.loadedAd != null && controller.canReload()) {
                controller.requestAd(ReloadAdRequest)
            }
            resumedBefore = true
        })
    }
}
