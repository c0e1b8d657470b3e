/*
 * Turns a settings JSON object into SettingsData and keeps two process-wide sets of ad session ids
 * that any thread can add to.
 */
package registry

import adapters.ConfigKeyHolder
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import settings.SettingsData
import settings.SettingsTransform

/**
 * Settings version 3 read from the server's JSON (cache_duration, features.collect_reports and
 * collect_anrs); and the ad sessions whose ad redirected the user, and those finished.
 */
class AdRegistry : SettingsTransform {
    override fun parse(clock: ConfigKeyHolder, json: JSONObject): SettingsData {
        val cacheDuration = json.optInt("cache_duration", 3600)
        val features = json.optJSONObject("features") ?: JSONObject()
        // With the default 3600 seconds, the first value is now plus 3,600,000 ms; the Long factor
        // keeps the product from overflowing Int. A missing settings_version throws JSONException.
        return SettingsData(
            System.currentTimeMillis() + cacheDuration * 1000L,
            json.getInt("settings_version"),
            cacheDuration,
            features.optBoolean("collect_reports", true),
            features.optBoolean("collect_anrs", false),
        )
    }

    companion object {
        @JvmField
        val redirected: MutableSet<String> = ConcurrentHashMap.newKeySet()

        @JvmField
        val finished: MutableSet<String> = ConcurrentHashMap.newKeySet()

        @JvmStatic
        fun markRedirected(adSessionId: String) {
            // Adding an id that is already present leaves the set unchanged.
            redirected.add(adSessionId)
        }

        @JvmStatic
        fun finishSession(adSessionId: String) {
            finished.add(adSessionId)
        }
    }
}
