package omid.utils

import android.content.res.Resources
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
}
