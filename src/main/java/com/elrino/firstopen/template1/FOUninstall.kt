/*
 * Describes the native ad slot of the uninstall screens for the ad loader. Native wraps a
 * NativeConfig and takes its preload key and Meta layout from it. At every read it asks remote
 * config whether the ad may show and whether the high-floor unit is used, while preloading and
 * reloading are always allowed.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import ads.nativeconfig.NativeAdConfig
import app.config.flags.NativeReasonUninstall
import app.config.flags.NativeReasonUninstall2Id
import app.config.flags.RemoteConfigStore
import com.ads.control.helper.AdOptionVisibility
import com.elrino.firstopen.core.ads.config.NativeConfig
import kotlinx.parcelize.Parcelize

/**
 * The native ad slot of the uninstall screens. Both screens share the "UNINSTALL" config name,
 * which is also the preload key.
 */
sealed interface FOUninstall : Parcelable {

    @Parcelize
    open class Native(
        override val nativeConfig: NativeConfig,
        open val shimmerId: Int? = null,
        open val adVisibility: AdOptionVisibility = AdOptionVisibility.INVISIBLE,
    ) : NativeAdConfig,
        FOUninstall {
        /**
         * A getter, not a stored value, so it is not fixed when the config is built or parceled.
         */
        override val canShowAd: Boolean
            get() = RemoteConfigStore.getRemoteBoolean(NativeReasonUninstall.INSTANCE)
        override val preloadKey: String
            get() = nativeConfig.preloadKey
        override val canPreloadAd: Boolean
            get() = true
        override val canReloadAd: Boolean
            get() = true
        open val layoutIdForMeta: Int? get() = nativeConfig.layoutIdForMeta
        override val isNativeHighFloor: Boolean
            get() = RemoteConfigStore.getRemoteBoolean(NativeReasonUninstall2Id.INSTANCE)

        override fun adChoicePlacement(): Int? = null
    }
}
