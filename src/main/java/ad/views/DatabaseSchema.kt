package ad.views

import org.json.JSONException

/** The events database schema the server sends: its version and its tables. */
class DatabaseSchema @Throws(JSONException::class) constructor(payload: JsonPayload) {
    @JvmField
    val version: Int = payload.json.getInt("version")

    @JvmField
    val queries: ArrayList<DatabaseQuery> = ArrayList()

    init {
        val tables = payload.json.getJSONArray("tables")
        for (i in 0 until tables.length()) queries.add(DatabaseQuery(tables.getJSONObject(i)))
    }
}
