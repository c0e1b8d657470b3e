/*
 * Supplies the remote-config settings for the native ad after the lfo step: which ad type to use,
 * show and load intervals, whether showing is allowed, the high-floor flag and the NativeConfig
 * given to the ad library. Every method except the constant ones reads RemoteConfigStore on each
 * call, so changed remote values take effect without rebuilding the object. resolveAdType reads
 * the stored string from preferences and maps it to an AdType.
 */
package ads.nativeconfig

import android.content.SharedPreferences
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.landelor.speaklanguage.ailanguagechat.R
import ads.config.NativeAdState
import app.config.flags.EnableLfo
import app.config.flags.NaFuAf02
import app.config.flags.NaFuAf022Id
import app.config.flags.RemoteConfigStore
import app.config.flags.UiNaFuAf02
import app.config.flags.UiNaFuAf02During
import app.config.flags.UiNaFuAf02TimePass

data class NativeAfterLfoConfig(
    private val adUnitId: AdUnitId.AdUnitIdDouble?,
) : NativeAdConfig2 {
    override fun resolveAdType(): AdType? {
        val configKey = UiNaFuAf02.INSTANCE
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
     * Clamped to 0..60 seconds and converted to ms: a remote 90 gives 60000, a negative value
     * gives 0.
     */
    override fun getShowIntervalMillis(): Long =
        RemoteConfigStore.getRemoteLong(UiNaFuAf02During.INSTANCE).coerceIn(0L, 60L) * 1000

    override fun getLoadIntervalMillis(): Long =
        RemoteConfigStore.getRemoteLong(UiNaFuAf02TimePass.INSTANCE).coerceIn(0L, 60L) * 1000

    override fun adChoicePlacement(): Int? = 3

    /**
     * All three must hold, so a missing ad unit id blocks showing even when both flags are on.
     */
    override fun getCanShowAd(): Boolean =
        RemoteConfigStore.getRemoteBoolean(NaFuAf02.INSTANCE) && adUnitId != null && RemoteConfigStore.getRemoteBoolean(EnableLfo.INSTANCE)

    override fun getCanPreloadAd(): Boolean = true

    override fun getCanReloadAd(): Boolean = true

    override val preloadKey: String = "native_after_lfo"

    override fun isNativeHighFloor(): Boolean = RemoteConfigStore.getRemoteBoolean(NaFuAf022Id.INSTANCE)

    /**
     * Built once at construction; a null id falls back to a single-id unit so NativeConfig always
     * receives one, while getCanShowAd stays false in that case.
     */
    override val nativeConfig: NativeConfig =
        NativeConfig(
            adUnitId = adUnitId
                ?: AdUnitId.AdUnitIdSingle(""),
            layoutId = R.layout.fo_native_fullscreen,
            sizeButtonNative =
                android.view.ViewGroup.LayoutParams.MATCH_PARENT,
            configName = "native_after_lfo",
        )

    /**
     * Replaces the generated data-class toString.
     */
    override fun toString(): String = "NativeAfterLfo(adUnitAf02=$adUnitId)"
}
