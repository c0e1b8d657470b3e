package ad.views

import org.json.JSONObject

/** A table column of the events schema: name, SQL type and default value (null for none). */
class ColumnDefinition(@JvmField val name: String, @JvmField val type: String, @JvmField val value: Any?) {
    /** From {"name", "type", "default"}. */
    constructor(json: JSONObject) : this(json.getString("name"), json.getString("type"), json.opt("default"))
}
