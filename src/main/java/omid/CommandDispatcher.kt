package omid

import org.json.JSONObject

/** Receiver of the commands the OM SDK's web script posts to the app ("method" with its "data"). */
interface CommandDispatcher {
    fun handleCommand(method: String, data: JSONObject)
}
