package omid.utils

import android.content.res.Resources
import org.json.JSONArray
import org.json.JSONObject

/** JSON helpers of the viewability SDK. */
object JsonUtils {
    /** A view's rect in density-independent units: x, y, width and height. */
    @JvmStatic
    fun viewState(x: Int, y: Int, width: Int, height: Int): JSONObject {
        val density = Resources.getSystem().displayMetrics.density
        val state = JSONObject()
        state.put("x", x / density)
        state.put("y", y / density)
        state.put("width", width / density)
        state.put("height", height / density)
        return state
    }

    /**
     * True when both hold the same view state: the same keys with equivalent values (nested
     * objects and arrays compared the same way, numbers by value); two nulls are equivalent.
     */
    @JvmStatic
    fun isEquivalent(first: JSONObject?, second: JSONObject?): Boolean {
        if (first == null || second == null) return first === second
        if (first.length() != second.length()) return false
        val keys = first.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (!second.has(key) || !valuesEquivalent(first.opt(key), second.opt(key))) return false
        }
        return true
    }

    private fun valuesEquivalent(first: Any?, second: Any?): Boolean = when {
        first is JSONObject && second is JSONObject -> isEquivalent(first, second)
        first is JSONArray && second is JSONArray ->
            first.length() == second.length() && (0 until first.length()).all { valuesEquivalent(first.opt(it), second.opt(it)) }
        first is Number && second is Number -> first.toDouble() == second.toDouble()
        else -> first == second
    }
}
