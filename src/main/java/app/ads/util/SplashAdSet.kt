package app.ads.util

/** The resume ads the launcher screen configures: an app-open ad and a full-screen native ad. */
class SplashAdSet(openAd: AppOpenAdWrapper?, val nativeAd: NativeAdWrapper?) {
    val appOpenAd: AppOpenAdWrapper? = openAd
}
