package config

/** Read access to remote config values by key. */
interface ConfigReader {
    fun getBooleanValue(key: String): Boolean

    fun getStringValue(key: String): String
}
