package adsetup

import app.nativead2.NativeAdController

/** Setup steps a screen runs on its native slot before the first request (cf. ads.setup.NativeAdSetup). */
object NativeAdSetup {

    /** Each request shows the shimmer placeholder in the container until the ad is there. */
    @JvmStatic
    fun displayShimmerLoading(controller: NativeAdController) {
        controller.useShimmer = true
    }

    /**
     * Loaded ads are drawn into the container; the controller keeps the container shown only while
     * an ad can be requested (online, ads on) or one is loaded.
     */
    @JvmStatic
    fun visibilityByNetworkAndType(controller: NativeAdController) = controller.bindAd()

    /** The slot is active only while its owner is resumed. */
    @JvmStatic
    fun bindLifecycle(controller: NativeAdController) = controller.prepareAd()
}
