package requests;

import com.facebook.AccessToken;
import com.facebook.GraphRequest;

import org.json.JSONObject;

/** Graph requests of the instrument uploads. */
public final class RequestFactory {
    private RequestFactory() {
    }

    /** A POST of [body] to [path] (GraphRequest.newPostRequest). */
    public static GraphRequest newPostRequest(AccessToken token, String path, JSONObject body, GraphRequest.Callback callback) {
        return GraphRequest.newPostRequest(token, path, body, callback);
    }
}
