package jsonutil

import ad.core.SdkContext
import ad.views.JsonPayload
import java.io.File
import org.json.JSONException
import org.json.JSONObject

/** Reading and writing the ad SDK's JSON payloads. */
object BaseContainer {
    /** The JSON in text, or an empty payload (and a logged error naming what) when it does not parse. */
    @JvmStatic
    fun parse(text: String?, what: String): JsonPayload {
        return try {
            JsonPayload(JSONObject(text ?: ""))
        } catch (e: JSONException) {
            SdkContext.controller().logger().log(0, 0, "$what: $e", true)
            JsonPayload()
        }
    }

    @JvmStatic
    fun merge(target: JsonPayload, source: JsonPayload): JsonPayload {
        val keys = source.json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            put(target, key, source.json.opt(key))
        }
        return target
    }

    @JvmStatic
    fun putString(payload: JsonPayload, key: String, value: String?): Boolean = put(payload, key, value)

    @JvmStatic
    fun putInt(value: Int, key: String, payload: JsonPayload): Boolean = put(payload, key, value)

    @JvmStatic
    fun putBoolean(payload: JsonPayload, key: String, value: Boolean): Boolean = put(payload, key, value)

    @JvmStatic
    fun putObject(payload: JsonPayload, key: String, value: JsonPayload): Boolean = put(payload, key, value.json)

    /** Puts value under key, holding the payload's lock; false when JSON refuses it. */
    private fun put(payload: JsonPayload, key: String, value: Any?): Boolean {
        return try {
            synchronized(payload.json) { payload.json.put(key, value) }
            true
        } catch (e: JSONException) {
            false
        }
    }

    /** Writes the payload's JSON text to the file at path, replacing it. */
    @JvmStatic
    fun writeToFile(payload: JsonPayload, path: String): Boolean {
        return try {
            File(path).writeText(payload.toString())
            true
        } catch (e: Exception) {
            false
        }
    }
}
