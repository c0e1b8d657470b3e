/*
 * Reads typed remote settings from one private SharedPreferences file and stores values copied
 * from a ConfigSource into that same file. Every enum getter takes the same path: it reads the
 * stored string, using the default constant's remoteValue when the key is absent, treats null or
 * blank as that default, and returns the first constant whose remoteValue equals the string. Any
 * exception inside that read also yields the default. The delay getters read a stored number of
 * seconds, clamp it and turn it into milliseconds. All access goes through getPreferences, so the
 * context holder it reads must be set before the first call.
 */
package app.config.flags

import ads.config.InterstitialOrder
import ads.config.LayoutMode
import ads.config.NativeAdPlacement
import ads.config.NativeAdSize
import ads.config.NativeAdSlot
import ads.config.ResumeState
import android.content.SharedPreferences
import android.util.LruCache
import core.RemoteSetting
import config.ConfigSource
import settings.BooleanSetting
import settings.EnumSetting
import settings.LongSetting
import settings.StringSetting

/**
 * Reads remote settings synchronously from the "remote_first_open" SharedPreferences
 * and persists values taken from a [ConfigSource].
 *
 * Enum settings are stored by their remote value; a missing, blank or unknown stored
 * value falls back to the setting's default.
 */
object RemoteConfigStore {

    private val cache = LruCache<String, Any?>(Int.MAX_VALUE)

    /**
     * SharedPreferences returns the default only when the key is absent; a key stored with another
     * type throws ClassCastException, and here nothing catches it.
     */
    fun getRemoteLong(setting: LongSetting): Long {
        return getPreferences().getLong(setting.key, setting.defaultValue)
    }

    fun getRemoteString(setting: StringSetting): String {
        val pref = getPreferences()
        val keyString = setting.key
        val defaultString = setting.defaultValue
        // The default only fills an absent key, so a stored empty or whitespace string comes back
        // from getString and needs the check below. For example, a stored "  " yields
        // defaultString.
        val cachedValue = pref.getString(keyString, defaultString)
        val resultString: String = if (cachedValue.isNullOrBlank()) {
            defaultString
        } else {
            cachedValue
        }
        return resultString
    }

    /**
     * Like getRemoteLong, a type mismatch or an uninitialized context throws to the caller here.
     */
    fun getRemoteBoolean(setting: BooleanSetting): Boolean {
        return getPreferences().getBoolean(setting.key, setting.defaultValue)
    }

    fun getLogicAdLauncher(): InterstitialOrder {
        val defCda = LogicAdLauncher.INSTANCE
        // runCatching turns a ClassCastException from a non-string key, or the
        // IllegalStateException from getPreferences, into the default instead of an exception.
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue
            // An unknown stored value falls back as well. For example, "abc" matches no constant
            // and yields defaultVal.
            InterstitialOrder.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        // The block itself never yields null, so the elvis applies only when the block threw.
        return result.getOrNull() ?: defCda.defaultValue
    }

    fun getNativeFullscrResistMeta(): LayoutMode {
        val defCda = NativeFullscrResistMeta.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue
            LayoutMode.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    fun getNativeResumeUi(): ResumeState {
        val defCda = NativeResumeUi.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue
            ResumeState.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    // --- helpers for android-specific stuff

    fun getPreferences(): SharedPreferences {
        // A null holder means no context has been set yet, and error throws IllegalStateException
        // with this message.
        val ctx = com.facebook.appevents.g_2.d
            ?: error("FirstOpenContext not initialized. Ensure " +
                "FirstOpenInitProvider is registered in AndroidManifest.")
        // Reads and writes both come through this call, so they always use the same private file
        // name.
        return ctx.getSharedPreferences("remote_first_open", android.content.Context.MODE_PRIVATE)
    }

    // --- delay getters, in milliseconds ---

    fun shortDelayMs(): Long = getRemoteLong(CountdownNaLauncher.INSTANCE).coerceIn(
        0L,
        60L
    ) * 1000

    /**
     * The stored value is in seconds and is clamped to 2..120 before scaling, whereas shortDelayMs
     * allows 0..60. For example, 300 gives 120000 and 0 gives 2000.
     */
    fun mediumDelayMs(): Long = getRemoteLong(TimeoutAdSplash2Id.INSTANCE).coerceIn(
        2L..120L
    ) * 1000

    /**
     * The range matches mediumDelayMs, but the value comes from a different key, so the two delays
     * can differ.
     */
    fun longDelayMs(): Long = getRemoteLong(TimeoutAdSplashNormal.INSTANCE).coerceIn(
        2L..120L
    ) * 1000

    /**
     * The same read path as the other enum getters, here for a NativeAdSlot.
     */
    fun getUiNaFuAf01(): NativeAdSlot {
        val defCda = UiNaFuAf01.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = (r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue)
            NativeAdSlot.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    /**
     * This getter and getUiNativeFullOb2 return the same enum type but read separate keys, so each
     * can fall back to its own default.
     */
    fun getUiNativeFullOb1(): NativeAdPlacement {
        val defCda = UiNativeFullOb1.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = (r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue)
            NativeAdPlacement.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    fun getUiNativeFullOb2(): NativeAdPlacement {
        val defCda = UiNativeFullOb2.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = (r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue)
            NativeAdPlacement.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    /**
     * The same LayoutMode parsing as getNativeFullscrResistMeta, applied to another key.
     */
    fun getNativeLfoResist(): LayoutMode {
        val defCda = NativeLfoResistSetting.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = (r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue)
            LayoutMode.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    /**
     * getNativeLfo1 and getNativeLfo2 differ only in the setting object, which supplies the key
     * and the default.
     */
    fun getNativeLfo1(): NativeAdSize {
        val defCda = NativeLfo1Setting.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = (r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue)
            NativeAdSize.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    fun getNativeLfo2(): NativeAdSize {
        val defCda = NativeLfo2Setting.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = (r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue)
            NativeAdSize.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    /**
     * The three UiNativeOb getters share the NativeAdSize mapping. Each one falls back
     * independently when its own key is missing or invalid.
     */
    fun getUiNativeOb1(): NativeAdSize {
        val defCda = UiNativeOb1.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue
            NativeAdSize.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    fun getUiNativeOb2(): NativeAdSize {
        val defCda = UiNativeOb2.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue
            NativeAdSize.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    fun getUiNativeOb3(): NativeAdSize {
        val defCda = UiNativeOb3.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val r = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = r?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue
            NativeAdSize.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    /**
     * The last LayoutMode getter. Its fallback rules are identical to the others.
     */
    fun getUiNativeObResistMeta(): LayoutMode {
        val defCda = UiNativeObResistMeta.INSTANCE
        val result = runCatching {
            val pref = getPreferences()
            val defaultVal = defCda.defaultValue
            val raw = pref.getString(defCda.key, defaultVal.remoteValue)
            val cached: String = raw?.takeUnless { it.isBlank() } ?: defaultVal.remoteValue
            LayoutMode.values().firstOrNull { it.remoteValue == cached } ?: defaultVal
        }
        return result.getOrNull() ?: defCda.defaultValue
    }

    /**
     * Writes the setting's value from [source] to SharedPreferences, falling back to the
     * setting's default when reading the typed value fails.
     * Settings whose remote string value is empty are skipped.
     */
    fun writeSetting(source: ConfigSource, setting: RemoteSetting) {
        val key = setting.key

        // A failed read counts as a present value, so the setting is still written.
        val hasValue = runCatching { source.getString(key).isNotEmpty() }.getOrDefault(true)
        // Returning here leaves any earlier stored value in place, so the getters keep returning
        // it. For example, a source that reports "" for a key changes nothing.
        if (!hasValue) return

        // A single editor collects the one put for this call. Types outside the four handled below
        // open an editor but store nothing.
        val editor = getPreferences().edit()
        when (setting) {
            is BooleanSetting -> {
                // The presence check read the key as a string, so a boolean read can still fail;
                // in that case the setting's default is stored rather than leaving the key unset.
                val value = runCatching { source.getBoolean(key) }.getOrElse { setting.defaultValue }
                editor.putBoolean(key, value)
            }
            is StringSetting -> {
                val value = runCatching { source.getString(key) }.getOrElse { setting.defaultValue }
                editor.putString(key, value)
            }
            is LongSetting -> {
                // The stored value is in raw units, with no clamping here. Range limits apply only
                // in the delay getters on read.
                val value = runCatching { source.getLong(key) }.getOrElse { setting.defaultValue }
                editor.putLong(key, value)
            }
            is EnumSetting<*> -> {
                // The remote string is stored without checking that it names a constant. The enum
                // getters later map an unknown string to the default.
                val value = runCatching { source.getString(key) }.getOrElse { setting.defaultValue.remoteValue }
                editor.putString(key, value)
            }
            else -> Unit
        }
        // apply updates the in-memory preferences at once and writes to disk asynchronously, so
        // later getters in the same process see the new value.
        editor.apply()
    }
}
