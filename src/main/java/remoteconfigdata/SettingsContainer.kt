package remoteconfigdata

import org.json.JSONException
import org.json.JSONObject

/**
 * One set of remote-config values, each kept as a string under its key, and the time it was
 * taken.
 */
class SettingsContainer private constructor(
    @JvmField val configs: JSONObject,
    @JvmField val fetchTime: Long,
) {

    /** The value stored under [key], or null when this set has none. */
    fun getValue(key: String): String? = if (configs.has(key)) configs.optString(key) else null

    class Builder {
        /** The values of the set being built. */
        var defaults: JSONObject = JSONObject()
        var fetchTime: Long = 0L

        /** Copies the values, so later changes to [defaults] leave the built set alone. */
        @Throws(JSONException::class)
        fun build(): SettingsContainer = SettingsContainer(JSONObject(defaults.toString()), fetchTime)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
