package ad.views

import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * One web-service call of the ad SDK: fetches the message's "url", into the file at "filepath"
 * when one is given, else into [response], then tells the handler.
 */
class ServiceRequest(
    @JvmField val message: SettingsProvider,
    @JvmField val handler: MessageHandler,
) : Runnable {
    @JvmField var success = false
    @JvmField var response: String? = null

    override fun run() {
        val json = message.payload.json
        var headers: Map<*, *> = emptyMap<Any, Any>()
        try {
            val connection = URL(json.optString("url")).openConnection() as HttpURLConnection
            try {
                val code = connection.responseCode
                headers = connection.headerFields
                val bytes = connection.inputStream.use { it.readBytes() }
                val path = json.optString("filepath")
                if (path.isNotEmpty()) File(path).writeBytes(bytes) else response = String(bytes)
                success = code in 200..299
            } finally {
                connection.disconnect()
            }
        } catch (e: Exception) {
            success = false
        }
        handler.handle(this, message, headers)
    }
}
