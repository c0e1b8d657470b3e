/*
 * Resume screen built on the splash native interstitial base, with its own layout, the app name
 * and icon, and auto-next turned off. The delay and countdown come from remote settings clamped to
 * 0..60 seconds. When the controller is configured, the ad is prepared and bound, a controller
 * callback finishes the activity, and the continue view is shown once the load state first becomes
 * non-null. Tapping the next-ad view also finishes the activity.
 */
package com.elrino.firstopen.core.ads.intersnative.resume

import adsetup.bindAd
import adsetup.prepareAd
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.elrino.firstopen.core.ads.intersnative.SplashInterstitialNativeAdActivity
import com.elrino.firstopen.core.ads.intersnative.SplashResumeNativeAdActivity
import com.landelor.speaklanguage.ailanguagechat.R
import app.config.flags.NaFuResumeTimePass
import app.config.flags.RemoteConfigStore
import app.config.flags.ResumeSetting
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import locale.LocaleContextWrapper
import app.nativead2.NativeAdController

/**
 * Native Resume Ad Activity
 */
open class ResumeNativeAdActivity : SplashInterstitialNativeAdActivity() {

    var contentContinueView: View? = null
    val isContinueClicked = AtomicBoolean(false)
    val isNextAdClicked = AtomicBoolean(false)

    final override fun getLayoutId(): Int = R.layout.activity_resume_native
    /**
     * False for SplashResumeNativeAdActivity and its subclasses, and true for this class and any
     * other subclass.
     */
    override fun isAutoNextEnabled(): Boolean = this !is SplashResumeNativeAdActivity
    final override fun getIconSize(): Int = 0

    // Configured values are seconds, clamped to 0..60 and returned in milliseconds
    final override fun getDefaultDelay(): Long = RemoteConfigStore.getRemoteLong(NaFuResumeTimePass.INSTANCE).coerceIn(0L, 60L) * 1000
    /**
     * Left open so SplashResumeNativeAdActivity can replace it with the short delay.
     */
    override fun getDefaultCountdown(): Long = RemoteConfigStore.getRemoteLong(ResumeSetting.INSTANCE).coerceIn(0L, 60L) * 1000
    final override fun shouldAutoNext(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Consume back presses
        onBackPressedDispatcher.addCallback { }
        findViewById<TextView>(R.id.tvNameApp)?.text = getString(R.string.app_name)
        findViewById<ImageView>(R.id.iconApp)?.setImageDrawable(LocaleContextWrapper.getAppIcon(this))

        // Kept so onAdConfigured can show it on the first non-null load state; if the lookup
        // returns null, that step is skipped.
        contentContinueView = findViewById<View?>(R.id.contentContinue)

        findViewById<View?>(R.id.ivNextAd)?.setOnClickListener {
            finish()
        }
    }

    /**
     * Empty, because preparing and binding happen in onAdConfigured.
     */
    final override fun onAdReady(controller: NativeAdController) {
    }

    final override fun onAdConfigured(controller: NativeAdController) {
        controller.prepareAd()
        controller.bindAd()

        // Any call of this callback closes the screen.
        controller.callbackList.add { finish() }

        val state = controller.loadState
        // Collects every state with an empty action, so it has no visible effect.
        state.asStateFlow()
            .onEach { }
            .launchIn(lifecycleScope)

        state.asStateFlow()
            .filter { it != null }
            .take(1)
            .onEach { contentContinueView?.isVisible = true }
            .launchIn(lifecycleScope)
    }
}
