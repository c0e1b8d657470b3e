package com.landelor.speaklanguage.ailanguagechat

import adfree.AdFreeItemsRepository
import ads.preload.AdManager
import ads.request.FallbackAdRequest
import com.ads.control.ads.AdUnit
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.shadows.ShadowLog
import start.AppStart
import start.AppTestRunner

/** The store stand-in owns nothing, so the app starts with ads; an owned item (set here, as a purchase would) turns them off. */
@RunWith(AppTestRunner::class)
class PremiumTest {

    @Test
    fun anOwnedItemStopsTheResumeAd() {
        val home = AppStart.firstRunToHome()
        fun said(message: String) = ShadowLog.getLogsForTag("AppOpenResumeCtrl").any { it.msg == message }
        repeat(50) { if (!said("Ad loaded")) { Thread.sleep(100); AppStart.settle(home, 1) } }
        assertTrue(said("Ad loaded"))

        get<AdFreeItemsRepository>(AdFreeItemsRepository::class.java).setOwnedItems(mapOf("remove_ads" to "owned"))
        AppStart.leaveAndReturn(home)
        assertFalse(said("Showing resume ad"))
        // A native preload asked for now ends at once, as a failure, instead of staying on.
        AdManager.getInstance().loadAd("premium", home, FallbackAdRequest(AdUnit.OnlyId("native_premium"), R.layout.layout_native_medium))
        AppStart.settle(home, 1)
        assertFalse(AdManager.getInstance().isPreloading("premium"))
    }
}
