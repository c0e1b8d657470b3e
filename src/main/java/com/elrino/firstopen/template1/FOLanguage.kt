/*
 * Describes the native ad slots of the first and second language screens as parcelable configs.
 * Each slot carries its placement config, an optional shimmer layout and the ad-option visibility.
 * Whether it may show and whether it is high floor come from remote boolean flags, while its
 * preload key is a fixed constant per screen. As canPreloadAd is true here,
 * AdPreloadHelper.preloadFirstUnit preloads a slot whenever its show flag is on.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import ads.nativeconfig.NativeAdConfig
import app.config.flags.LanguageFlag1
import app.config.flags.LanguageFlag2
import app.config.flags.NativeLanguage1 as NativeLanguage1Flag
import app.config.flags.NativeLanguage2 as NativeLanguage2Flag
import app.config.flags.RemoteConfigStore
import com.ads.control.helper.AdOptionVisibility
import com.elrino.firstopen.core.ads.config.NativeConfig
import kotlinx.parcelize.Parcelize

/**
 * The native ad slots of the two language screens. Like FOOnboarding.Native, the remote flags are
 * read on each access and never parceled.
 */
sealed interface FOLanguage : Parcelable {

    sealed class Native(
        override val nativeConfig: NativeConfig,
        open val shimmerId: Int? = null,
        open val adVisibility: AdOptionVisibility = AdOptionVisibility.INVISIBLE,
    ) : NativeAdConfig,
        Parcelable {
        abstract override val canShowAd: Boolean
        abstract override val preloadKey: String
        override val canPreloadAd: Boolean = true
        override val canReloadAd: Boolean = true
        /**
         * Defaults to the placement's Meta layout, which NativeConfig leaves null unless one is
         * given.
         */
        open val layoutIdForMeta: Int? get() = nativeConfig.layoutIdForMeta
        abstract override val isNativeHighFloor: Boolean

        override fun adChoicePlacement(): Int? = null

        @Parcelize
        open class NativeLanguage1(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.INVISIBLE,
        ) : Native(nativeConfig, shimmerId, adVisibility) {
            companion object {
                const val PRELOAD_KEY = "NativeLanguage1"
            }

            /**
             * Left open, unlike the two properties below, so a subclass may read a different show
             * flag but keeps this screen's key and high-floor flag.
             */
            override val canShowAd: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(NativeLanguage1Flag.INSTANCE)
            /**
             * The key is this constant, not nativeConfig.preloadKey (its configName), so a preload
             * and a later AdManager.getAd lookup only meet when both go through this property.
             */
            final override val preloadKey: String
                get() = PRELOAD_KEY
            final override val isNativeHighFloor: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(LanguageFlag1.INSTANCE)
        }

        @Parcelize
        open class NativeLanguage2(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.INVISIBLE,
        ) : Native(nativeConfig, shimmerId, adVisibility) {
            companion object {
                const val PRELOAD_KEY = "NativeLanguage2"
            }

            override val canShowAd: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(NativeLanguage2Flag.INSTANCE)
            final override val preloadKey: String
                get() = PRELOAD_KEY
            final override val isNativeHighFloor: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(LanguageFlag2.INSTANCE)
        }
    }
}
