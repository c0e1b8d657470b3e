package settings

import adapters.ConfigKeyHolder
import org.json.JSONObject

/** Reads crash-reporting settings from the server's JSON, timed by clock. */
interface SettingsTransform {
    fun parse(clock: ConfigKeyHolder, json: JSONObject): SettingsData
}
