/*
 * Preparing-style native interstitial shown on resume, which reads both its delay and its
 * countdown from remote settings. Each value is read as seconds, clamped to 0..60 and multiplied
 * by 1000, so 90 becomes 60_000 ms and -5 becomes 0.
 */
package com.elrino.firstopen.core.ads.intersnative.resume

import com.elrino.firstopen.core.ads.intersnative.PreparingInterstitialNativeAdActivity
import app.config.flags.NaFuResumeTimePass
import app.config.flags.RemoteConfigStore
import app.config.flags.ResumeSetting

open class PreparingResumeNativeAdActivity : PreparingInterstitialNativeAdActivity() {
  // Configured values are seconds, clamped to 0..60 and returned in milliseconds
  final override fun getDefaultDelay(): Long = RemoteConfigStore.getRemoteLong(NaFuResumeTimePass.INSTANCE).coerceIn(0L, 60L) * 1000

  final override fun getDefaultCountdown(): Long = RemoteConfigStore.getRemoteLong(ResumeSetting.INSTANCE).coerceIn(0L, 60L) * 1000
}
