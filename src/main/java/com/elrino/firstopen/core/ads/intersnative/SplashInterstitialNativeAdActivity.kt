/*
 * Builds the base full-screen native interstitial screen by wrapping the context with the saved
 * language before the activity attaches. It applies immersive mode and hides both action bars
 * before the superclass creates the screen, and reapplies immersive mode on every focus change.
 * Once the controller is configured, the ad is prepared and then bound. The default countdown is
 * the remote short delay.
 */
package com.elrino.firstopen.core.ads.intersnative

import adsetup.bindAd
import adsetup.prepareAd
import android.content.Context
import android.os.Bundle
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.elrino.firstopen.FirstOpenLauncher
import app.config.flags.RemoteConfigStore
import locale.LocaleContextWrapper
import app.nativead2.NativeAdController
import preferences2.AppPreferences
import app.util2.setImmersiveMode

/**
 * Base class for Splash Native Interstitial activities.
 * Applies the saved app language and hides the action bars.
 */
open class SplashInterstitialNativeAdActivity : InterstitialNativeAdActivity() {

  final override fun attachBaseContext(newBase: Context) {
    // Falls back to "en" when the stored value is null or reading preferences throws.
    val savedLanguage = try {
      AppPreferences.getPreferences().getString(
        "ARG_KEY_LANGUAGE_SELECTED",
        "en"
      ) ?: "en"
    } catch (e: Exception) {
      "en"
    }
    val context = LocaleContextWrapper.wrapContext(newBase, savedLanguage, true)
    super.attachBaseContext(context)
  }

  override fun getDefaultCountdown(): Long = RemoteConfigStore.shortDelayMs()

  override fun onCreate(savedInstanceState: Bundle?) {
    // Enable Fullscreen
    setImmersiveMode(window, FirstOpenLauncher.isEnabled())
    supportActionBar?.hide()
    actionBar?.hide()

    // Window setup runs before super.onCreate, so it is already in place when the superclass
    // builds its content.
    super.onCreate(savedInstanceState)
  }

  final override fun onWindowFocusChanged(hasFocus: Boolean) {
    super.onWindowFocusChanged(hasFocus)
    // Runs whether focus was gained or lost.
    setImmersiveMode(window, FirstOpenLauncher.isEnabled())
  }

  override fun onAdConfigured(controller: NativeAdController) {
    controller.prepareAd()
    controller.bindAd()
  }
}
