package app.nativead2.collapsible

import app.nativead2.AdsHelper
import app.nativead2.NativeAdController
import app.valvabex.AdEventObserver

/** Listens to a collapsible native slot's ad: once the ad is on screen, the slot counts as rendered. */
class CollapsibleAdCallback(
    private val controller: NativeAdController,
    private val helper: AdsHelper
) : AdEventObserver() {
    override fun onImpression() {
        controller.isAdRendered = true
        helper.logMessage("collapsible ad rendered")
    }
}
