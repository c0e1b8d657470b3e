package logging

import android.util.Log
import java.io.Closeable

/** Small log and string-building helpers shared by the app's modules. */
object LogHelper {
    private const val TAG = "AppLog"

    /** Logs [message] at debug level (kind 0) or info level (other kinds). */
    @JvmStatic
    fun log(level: Int, kind: Int, message: String, report: Boolean) {
        if (kind == 0) Log.d(TAG, message) else Log.i(TAG, message)
    }

    @JvmStatic
    fun warn(level: Int, kind: Int, message: String, report: Boolean) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun logWarning(level: Int, kind: Int, message: String, report: Boolean) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun concat(prefix: String, value: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** Appends "a b c d" to [builder] and returns the whole text. */
    @JvmStatic
    fun appendPairs(builder: StringBuilder, a: String, b: String, c: String, d: String): String =
        builder.append(a).append(b).append(c).append(d).toString()

    @JvmStatic
    fun appendLogFields(builder: StringBuilder, first: Int, separator: String, second: Int, suffix: String) {
        builder.append(first).append(separator).append(second).append(suffix)
    }

    /** One step of a data-class hash: ([hash] + [value]'s hash) * [multiplier]. */
    @JvmStatic
    fun hashStep(hash: Int, multiplier: Int, value: Boolean): Int = (hash + value.hashCode()) * multiplier

    /** The entries of [map] as a JSON object. */
    @JvmStatic
    fun fromMap(map: Map<*, *>): org.json.JSONObject = org.json.JSONObject(map)

    @JvmStatic
    fun close(closeable: AutoCloseable?) {
        closeable?.close()
    }
}
