package ad.views

import org.json.JSONObject

/** An index of the events schema: its name and its columns in order. */
class IndexDefinition(@JvmField val name: String, @JvmField val factory: List<String>) {
    /** From {"name", "columns": [...]}. */
    constructor(json: JSONObject) : this(
        json.getString("name"),
        json.getJSONArray("columns").let { columns -> List(columns.length()) { columns.getString(it) } }
    )
}
