/*
 * Models the onboarding flow as parcelable sealed types: native ad slots under Native and the
 * screens under Ui. Each Native variant ties one onboarding page's ad to a fixed preload key. It
 * reads remote config flags to decide whether the ad may show and whether it is high-floor. Those
 * getters call RemoteConfigStore on every access, so a refreshed config takes effect without
 * rebuilding the objects. Ui variants carry a layout id per page, and the two full-screen pages
 * read the same flags that gate their matching full-screen ads.
 */
package com.elrino.firstopen.template1

import android.os.Parcelable
import com.ads.control.helper.AdOptionVisibility
import com.elrino.firstopen.core.ads.config.NativeConfig
import app.config.flags.HfNativeFullScr1
import app.config.flags.NativeFullScreenFlag
import app.config.flags.HfNativeOnboarding1
import app.config.flags.HfNativeOnboarding2
import app.config.flags.HfNativeOnboarding3
import app.config.flags.NativeFullScr1
import app.config.flags.NativeFullScr2
import app.config.flags.NativeOnboarding1
import app.config.flags.NativeOnboarding2
import app.config.flags.NativeOnboarding3
import app.config.flags.RemoteConfigStore
import kotlinx.parcelize.Parcelize
import ads.nativeconfig.NativeAdConfig

/**
 * Sealed, so a `when` over onboarding items can be exhaustive without an else branch.
 */
sealed interface FOOnboarding : Parcelable {
    /**
     * Subclasses re-declare the constructor values as overrides so that Parcelize, which writes
     * only primary-constructor properties, includes them in the parcel.
     */
    sealed class Native(
        override val nativeConfig: NativeConfig,
        open val shimmerId: Int? = null,
        open val adVisibility: AdOptionVisibility = AdOptionVisibility.INVISIBLE,
    ) : NativeAdConfig,
        Parcelable {
        /**
         * Each subclass implements this as a getter over its own remote flag, so the answer can
         * differ between two reads of one instance.
         */
        abstract override val canShowAd: Boolean
        abstract override val preloadKey: String
        /**
         * These have fixed initializers rather than constructor parameters, so they are not
         * parcelled and come back as true after unparcelling.
         */
        override val canPreloadAd: Boolean = true
        override val canReloadAd: Boolean = true
        /**
         * Read through nativeConfig on each access, so it follows whichever config object the
         * variant was built with.
         */
        open val layoutIdForMeta: Int? get() = nativeConfig.layoutIdForMeta
        abstract override val isNativeHighFloor: Boolean

        /**
         * Null leaves the ad-choices placement unset; the full-screen variants below return 3
         * instead.
         */
        override fun adChoicePlacement(): Int? = null

        @Parcelize
        open class Onboarding1(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.INVISIBLE,
        ) : Native(nativeConfig, shimmerId, adVisibility) {
            /**
             * Exposed on the companion so callers can name the preload slot without an instance;
             * the full-screen variants below use keys that differ from this one and from each
             * other.
             */
            companion object {
                const val PRELOAD_KEY = "Onboarding1"
            }

            /**
             * Stays overridable in open subclasses, unlike the key and floor flag, which are
             * final.
             */
            override val canShowAd: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(NativeOnboarding1.INSTANCE)
            /**
             * Final so a subclass cannot move this slot to another preload entry.
             */
            final override val preloadKey: String
                get() = PRELOAD_KEY
            final override val isNativeHighFloor: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(HfNativeOnboarding1.INSTANCE)
        }

        /**
         * Same shape as Onboarding1, but keyed and gated by the second-page flags.
         */
        @Parcelize
        open class Onboarding2(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.INVISIBLE,
        ) : Native(nativeConfig, shimmerId, adVisibility) {
            companion object {
                const val PRELOAD_KEY = "Onboarding2"
            }

            override val canShowAd: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(NativeOnboarding2.INSTANCE)
            final override val preloadKey: String
                get() = PRELOAD_KEY
            final override val isNativeHighFloor: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(HfNativeOnboarding2.INSTANCE)
        }

        /**
         * Same shape as Onboarding1, but keyed and gated by the third-page flags.
         */
        @Parcelize
        open class Onboarding3(
            override val nativeConfig: NativeConfig,
            override val shimmerId: Int? = null,
            override val adVisibility: AdOptionVisibility = AdOptionVisibility.INVISIBLE,
        ) : Native(nativeConfig, shimmerId, adVisibility) {
            companion object {
                const val PRELOAD_KEY = "Onboarding3"
            }

            override val canShowAd: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(NativeOnboarding3.INSTANCE)
            final override val preloadKey: String
                get() = PRELOAD_KEY
            final override val isNativeHighFloor: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(HfNativeOnboarding3.INSTANCE)
        }

        /**
         * Takes no shimmer id, so the base default of null applies, and it always passes INVISIBLE
         * for adVisibility.
         */
        @Parcelize
        open class OnboardingFullScreen1(
            override val nativeConfig: NativeConfig,
        ) : Native(nativeConfig, adVisibility = AdOptionVisibility.INVISIBLE) {
            companion object {
                const val PRELOAD_KEY = "OnboardingFullScreen1"
            }

            override val canShowAd: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(NativeFullScr1.INSTANCE)
            final override val preloadKey: String
                get() = PRELOAD_KEY
            final override val isNativeHighFloor: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(HfNativeFullScr1.INSTANCE)

            /**
             * Overrides the base null with a fixed placement value of 3.
             */
            override fun adChoicePlacement(): Int? = 3
        }

        /**
         * Built like OnboardingFullScreen1, but gated and keyed for the second full-screen page.
         */
        @Parcelize
        open class OnboardingFullScreen2(override val nativeConfig: NativeConfig) :
            Native(nativeConfig, adVisibility = AdOptionVisibility.INVISIBLE) {
            companion object {
                const val PRELOAD_KEY = "OnboardingFullScreen2"
            }

            override val canShowAd: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(NativeFullScr2.INSTANCE)
            final override val preloadKey: String
                get() = PRELOAD_KEY
            final override val isNativeHighFloor: Boolean
                get() = RemoteConfigStore.getRemoteBoolean(NativeFullScreenFlag.INSTANCE)

            override fun adChoicePlacement(): Int? = 3
        }
    }

    /**
     * Screen descriptors; canShowScreen defaults to true, so content pages are always eligible to
     * show.
     */
    sealed class Ui(open val layoutId: Int) : Parcelable {
        open val canShowScreen: Boolean = true

        /**
         * Regular pages, which carry only a layout id and never override canShowScreen.
         */
        sealed class Content(override val layoutId: Int) : Ui(layoutId) {
            @Parcelize
            data class Onboarding1(override val layoutId: Int) : Content(layoutId)

            @Parcelize
            data class Onboarding2(override val layoutId: Int) : Content(layoutId)

            @Parcelize
            data class Onboarding3(override val layoutId: Int) : Content(layoutId)

            /**
             * A generic page that pairs its layout with an OnboardingIdentifier; as a data class,
             * two instances are equal when both the layout and the identifier match.
             */
            @Parcelize
            data class OnboardingSingle(
                override val layoutId: Int,
                val identifier: OnboardingIdentifier,
            ) : Content(layoutId) {
                companion object {
                    /**
                     * Argument key of the page's position, from 1.
                     */
                    const val INDEX = "ARG_ONBOARDING_INDEX"
                }
            }
        }

        /**
         * Full-screen pages, whose visibility depends on remote config.
         */
        sealed class FullScreen(override val layoutId: Int) : Ui(layoutId) {
            @Parcelize
            data class OnboardingFullScreen1(override val layoutId: Int) : FullScreen(layoutId) {
                /**
                 * Reads NativeFullScr1, the flag that also gates the OnboardingFullScreen1 ad, so
                 * turning it off hides both the page and its ad.
                 */
                override val canShowScreen: Boolean
                    get() = RemoteConfigStore.getRemoteBoolean(NativeFullScr1.INSTANCE)
            }

            @Parcelize
            data class OnboardingFullScreen2(override val layoutId: Int) : FullScreen(layoutId) {
                /**
                 * Reads NativeFullScr2, the same flag as the OnboardingFullScreen2 ad's canShowAd.
                 */
                override val canShowScreen: Boolean
                    get() = RemoteConfigStore.getRemoteBoolean(NativeFullScr2.INSTANCE)
            }
        }
    }
}
