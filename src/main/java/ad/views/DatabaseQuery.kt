package ad.views

import org.json.JSONObject

/**
 * A table of the events schema: its name, columns (factory) and indexes, and the named queries
 * (statements, name to SQL) whose results are reported under the table's name.
 */
class DatabaseQuery(json: JSONObject) {
    @JvmField
    val name: String = json.getString("name")

    @JvmField
    val factory: ArrayList<ColumnDefinition> = ArrayList()

    @JvmField
    val indexes: ArrayList<IndexDefinition> = ArrayList()

    @JvmField
    val statements: LinkedHashMap<String, String> = LinkedHashMap()

    init {
        json.optJSONArray("columns")?.let { for (i in 0 until it.length()) factory.add(ColumnDefinition(it.getJSONObject(i))) }
        json.optJSONArray("indexes")?.let { for (i in 0 until it.length()) indexes.add(IndexDefinition(it.getJSONObject(i))) }
        json.optJSONObject("queries")?.let { queries -> queries.keys().forEach { statements[it] = queries.getString(it) } }
    }
}
