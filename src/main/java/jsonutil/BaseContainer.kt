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
    fun putString(payload: JsonPayload, key: String, value: String?): Boolean {
        return try {
            synchronized(payload.json) { payload.json.put(key, value) }
            true
        } catch (e: JSONException) {
            false
        }
    }

    @JvmStatic
    fun putInt(value: Int, key: String, payload: JsonPayload): Boolean {
        return try {
            synchronized(payload.json) { payload.json.put(key, value) }
            true
        } catch (e: JSONException) {
            false
        }
    }

    @JvmStatic
    fun putBoolean(payload: JsonPayload, key: String, value: Boolean): Boolean {
        return try {
            synchronized(payload.json) { payload.json.put(key, value) }
            true
        } catch (e: JSONException) {
            false
        }
    }

    @JvmStatic
    fun putObject(payload: JsonPayload, key: String, value: JsonPayload): Boolean {
        return try {
            synchronized(payload.json) { payload.json.put(key, value.json) }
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
