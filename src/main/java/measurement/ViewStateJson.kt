package measurement

import org.json.JSONObject

/** The JSON state of a measured view. */
object ViewStateJson {
    /** A view state with its frame: x, y, width and height. */
    @JvmStatic
    fun create(x: Int, y: Int, width: Int, height: Int): JSONObject {
        val state = JSONObject()
        state.put("x", x)
        state.put("y", y)
        state.put("width", width)
        state.put("height", height)
        return state
    }
}
