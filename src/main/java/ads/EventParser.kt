package ads

import ad.views.JsonPayload
import org.json.JSONObject

/** Turns a zone id into the zone payload an ad event carries. */
object EventParser {
    @JvmStatic
    fun parse(zoneId: String?): JsonPayload {
        val json = JSONObject()
        json.put("zone_id", zoneId ?: "")
        return JsonPayload(json)
    }
}
