package ads.nativead

import app.compose.tasks.BaseSettings

/** A loaded ad's holder (ads.nativestate.NativeAdState for a native ad) under the name the preload states use. */
typealias ApNativeAd = BaseSettings
