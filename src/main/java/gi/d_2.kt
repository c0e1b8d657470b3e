/*
 * Passes the token, path, JSON body and callback unchanged to GraphRequest.newPostRequest, and
 * returns the built POST request without sending it.
 */
package gi

import com.facebook.AccessToken
import com.facebook.GraphRequest
import org.json.JSONObject

object d_2 {
    /** GraphRequest.newPostRequest. */
    @JvmStatic
    fun s(accessToken: AccessToken?, graphPath: String?, graphObject: JSONObject?, callback: GraphRequest.Callback?): GraphRequest =
        GraphRequest.newPostRequest(accessToken, graphPath, graphObject, callback)
}
