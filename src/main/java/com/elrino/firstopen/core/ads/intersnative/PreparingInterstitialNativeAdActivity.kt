package com.elrino.firstopen.core.ads.intersnative

import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.lifecycleScope
import app.nativead2.AdScope
import app.nativead2.NativeAdController
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take

/**
 * Full-screen native ad that first covers the screen with a "preparing data" view ([v]) and
 * uncovers the ad once its load has ended (an ad or none).
 */
open class PreparingInterstitialNativeAdActivity : InterstitialNativeAdActivity() {

    /** The layout of the preparing view laid over the ad while it loads. */
    @LayoutRes
    open fun v(): Int = R.layout.layout_content_perparing_data

    override fun onAdReady(controller: NativeAdController) {
        val preparingView = layoutInflater.inflate(v(), null)
        addContentView(
            preparingView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        controller.loadState.asStateFlow()
            .filter { it !is AdScope.Idle && it !is AdScope.Loading }
            .take(1)
            .onEach { preparingView.visibility = View.GONE }
            .launchIn(lifecycleScope)
    }
}
