package v6

import org.json.JSONObject

/** The ad SDK's app options: [a] the app id, [b] the option values by name. */
class j_2 {
    @JvmField
    var a: String? = null

    @JvmField
    val b: JSONObject = JSONObject()
}
