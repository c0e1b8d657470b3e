package settings

/** The settings the crash-report backend sent at app start; a non-null value lets cached reports go. */
class AppSettings(@JvmField val json: org.json.JSONObject)
