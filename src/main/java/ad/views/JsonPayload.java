package ad.views;

import org.json.JSONObject;

/**
 * A JSON object carried by the ad SDK's messages; every access locks on the object.
 */
public class JsonPayload {
    public final JSONObject json;

    public JsonPayload() {
        this(new JSONObject());
    }

    public JsonPayload(JSONObject json) {
        this.json = json;
    }

    /** The object under key, or an empty payload when there is none. */
    public JsonPayload optObject(String key) {
        synchronized (json) {
            JSONObject inner = json.optJSONObject(key);
            return inner != null ? new JsonPayload(inner) : new JsonPayload();
        }
    }

    @Override
    public String toString() {
        synchronized (json) {
            return json.toString();
        }
    }
}
