/*
 * Resume native screen that uses the remote short delay as its countdown, and whose type also
 * turns off auto-next in the parent.
 */
package com.elrino.firstopen.core.ads.intersnative

import com.elrino.firstopen.core.ads.intersnative.resume.ResumeNativeAdActivity
import app.config.flags.RemoteConfigStore

class SplashResumeNativeAdActivity : ResumeNativeAdActivity() {
  override fun getDefaultCountdown(): Long = RemoteConfigStore.shortDelayMs()
}
