/*
 * Supplies the remote-config settings for the native ad after the ob3 step: the ad type read from
 * stored preferences, show and load intervals clamped to 0..60 seconds, whether showing is
 * allowed, the high-floor flag and the NativeConfig for the ad library. Remote values are read on
 * each call, so changes apply without a new instance. Unlike NativeAfterLfoConfig, nativeConfig
 * and preloadKey are getters, and the show check ignores whether an ad unit id exists.
 */
package ads.nativeconfig

import android.content.SharedPreferences
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.landelor.speaklanguage.ailanguagechat.R
import ads.config.NativeAdState
import app.config.flags.EnableOnboarding
import app.config.flags.NaFuAf033
import app.config.flags.NaFuAf0332Id
import app.config.flags.RemoteConfigStore
import app.config.flags.UiNaFuAf033
import app.config.flags.UiNaFuAf033During
import app.config.flags.UiNaFuAf033TimePass

data class NativeAfterOb3Config(
    private val adUnitId: AdUnitId.AdUnitIdDouble?,
) : NativeAdConfig2 {
    override fun resolveAdType(): AdType? {
        val configKey = UiNaFuAf033.INSTANCE
        // Stored remote value, falling back to the key's default when blank, unknown or unreadable
        val state = runCatching {
            val preferences: SharedPreferences = RemoteConfigStore.getPreferences()
            val string = preferences.getString(configKey.key, configKey.defaultValue.remoteValue)
                ?.takeIf { !it.isBlank() }
                ?: configKey.defaultValue.remoteValue
            NativeAdState.getEntries().firstOrNull { it.remoteValue == string } ?: configKey.defaultValue
        }.getOrNull() ?: configKey.defaultValue
        // The mapping covers all three states, and the fallback path also yields the key's own
        // default state.
        return when (state as NativeAdState) {
            NativeAdState.NA_PREPARING -> AdType.NATIVE_PREPARING
            NativeAdState.NA_INTER -> AdType.NATIVE_INTER
            NativeAdState.NA_RESUME -> AdType.NATIVE_RESUME
        }
    }

    /**
     * A remote 45 gives 45000 ms; values above 60 or below 0 are clamped first.
     */
    override fun getShowIntervalMillis(): Long =
        RemoteConfigStore.getRemoteLong(UiNaFuAf033During.INSTANCE).coerceIn(0L, 60L) * 1000

    override fun getLoadIntervalMillis(): Long =
        RemoteConfigStore.getRemoteLong(UiNaFuAf033TimePass.INSTANCE).coerceIn(0L, 60L) * 1000

    override fun adChoicePlacement(): Int? = 3

    override fun getCanPreloadAd(): Boolean = true

    override fun getCanReloadAd(): Boolean = true

    /**
     * Only the two flags are checked, so with a null adUnitId showing can still be allowed and
     * nativeConfig falls back to the single-id unit.
     */
    override fun getCanShowAd(): Boolean =
        RemoteConfigStore.getRemoteBoolean(NaFuAf033.INSTANCE) && RemoteConfigStore.getRemoteBoolean(EnableOnboarding.INSTANCE)

    override fun isNativeHighFloor(): Boolean = RemoteConfigStore.getRemoteBoolean(NaFuAf0332Id.INSTANCE)

    /**
     * The getter builds a new NativeConfig on every access, so each caller gets its own instance.
     */
    override val nativeConfig: NativeConfig
        get() =
            NativeConfig(
                adUnitId = adUnitId
                    ?: AdUnitId.AdUnitIdSingle(""),
                layoutId = R.layout.fo_native_fullscreen,
                sizeButtonNative =
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                configName = "native_after_ob3",
            )
    override val preloadKey: String
        get() = "native_after_ob3"

    /**
     * Replaces the generated data-class toString.
     */
    override fun toString(): String = "NativeAfterOb3(adUnitAf033=$adUnitId)"
}
