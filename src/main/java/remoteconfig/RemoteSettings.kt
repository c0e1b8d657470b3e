package remoteconfig

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.landelor.speaklanguage.ailanguagechat.App
import com.landelor.speaklanguage.ailanguagechat.R
import config.ConfigReader
import config.ConfigSource
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asExecutor
import org.json.JSONObject
import remoteconfigdata.SettingsContainer

/**
 * The app's remote config: default values, fetched values and activated values by key. Reads
 * take the activated value, else the default. A fetch asks the config server for its values.
 */
class RemoteSettings private constructor() : ConfigSource, ConfigReader {

    @JvmField
    val defaultsCache = Cache()

    @JvmField
    val fetchedCache = Cache()

    @JvmField
    val activatedCache = Cache()

    /**
     * Asks the config server (the remote_config_base_url setting, or the system property
     * remoteConfig.baseUrl) for its values off the main thread; they become the fetched values,
     * stamped with the fetch time. The task fails when the server can't be reached or answers
     * with an error, and the values in force stay.
     */
    fun fetch(): Task<SettingsContainer> = Tasks.call(Dispatchers.IO.asExecutor()) {
        val baseUrl = System.getProperty("remoteConfig.baseUrl")
            ?: App.instance.getString(R.string.remote_config_base_url)
        val connection = URL(baseUrl + "fetch").openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) {
                throw IOException("Config server answered ${connection.responseCode}")
            }
            val builder = SettingsContainer.newBuilder()
            builder.defaults = JSONObject(connection.inputStream.bufferedReader().use { it.readText() })
            builder.fetchTime = System.currentTimeMillis()
            builder.build().also { fetchedCache.put(it) }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Makes the fetched values the active ones. The result is false when there is nothing
     * fetched, or nothing newer than what is already active.
     */
    fun activate(): Task<Boolean> {
        val fetched = fetchedCache.get() ?: return Tasks.forResult(false)
        val active = activatedCache.get()
        if (active != null && fetched.fetchTime <= active.fetchTime) {
            return Tasks.forResult(false)
        }
        activatedCache.put(fetched)
        fetchedCache.clear()
        return Tasks.forResult(true)
    }

    fun fetchAndActivate(): Task<Boolean> = fetch().onSuccessTask { activate() }

    /** The value for [key], or "" when neither the active values nor the defaults hold it. */
    override fun getString(key: String): String = valueOf(key) ?: ""

    /** Throws IllegalArgumentException when the value is not a boolean. */
    override fun getBoolean(key: String): Boolean {
        val value = valueOf(key) ?: return false
        return when (value.trim().lowercase()) {
            "true", "1" -> true
            "false", "0" -> false
            else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
        }
    }

    /** Throws NumberFormatException when the value is not a whole number. */
    override fun getLong(key: String): Long {
        val value = valueOf(key) ?: return 0L
        return value.trim().toLong()
    }

    override fun getBooleanValue(key: String): Boolean = getBoolean(key)

    override fun getStringValue(key: String): String = getString(key)

    private fun valueOf(key: String): String? =
        activatedCache.get()?.getValue(key) ?: defaultsCache.get()?.getValue(key)

    /** Holds one set of values. */
    class Cache {
        @Volatile
        private var container: SettingsContainer? = null

        fun put(container: SettingsContainer): Task<SettingsContainer> {
            this.container = container
            return Tasks.forResult(container)
        }

        fun get(): SettingsContainer? = container

        fun clear() {
            container = null
        }
    }

    companion object {
        private val shared: RemoteSettings by lazy { RemoteSettings() }

        @JvmStatic
        fun getInstance(): RemoteSettings = shared
    }
}
