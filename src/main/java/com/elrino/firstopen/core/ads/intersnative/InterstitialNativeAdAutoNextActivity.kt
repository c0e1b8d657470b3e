package com.elrino.firstopen.core.ads.intersnative

/**
 * The splash's full-screen native ad that moves on by itself when its countdown ends (the base
 * activity turns auto-next on for this class).
 */
class InterstitialNativeAdAutoNextActivity : SplashInterstitialNativeAdActivity()
