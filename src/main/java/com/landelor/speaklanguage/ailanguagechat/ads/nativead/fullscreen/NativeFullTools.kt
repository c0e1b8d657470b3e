/*
 * Configures the inherited preparing screen with a default countdown of 3000, the preparing-data
 * layout returned from v, and a back-press handler that does nothing.
 */
package com.landelor.speaklanguage.ailanguagechat.ads.nativead.fullscreen

import android.os.Bundle
import com.elrino.firstopen.core.ads.intersnative.PreparingInterstitialNativeAdActivity
import com.facebook.appevents.i_2
import com.landelor.speaklanguage.ailanguagechat.R

class NativeFullTools : PreparingInterstitialNativeAdActivity() {
    override fun getDefaultCountdown(): Long {
        return (1000 * 3).toLong()
    }

    override fun v(): Int {
        return R.layout.layout_content_perparing_data
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate runs first, so the back-press handler is added after the base activity's
        // own setup.
        super.onCreate(savedInstanceState)
        // Back presses are ignored while this screen is shown
        i_2.f(onBackPressedDispatcher, null, { }, 3)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
