package ad.views;

import org.json.JSONException;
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

    /** The object under key; throws when there is none. */
    public JsonPayload getObject(String key) throws JSONException {
        synchronized (json) {
            return new JsonPayload(json.getJSONObject(key));
        }
    }

    /** The string under key; throws when there is none. */
    public String getString(String key) throws JSONException {
        synchronized (json) {
            return json.getString(key);
        }
    }

    /** The int under key; 0 when there is none. */
    public int getInt(String key) {
        synchronized (json) {
            return json.optInt(key);
        }
    }

    /** The boolean under key; false when there is none. */
    public boolean getBoolean(String key) {
        synchronized (json) {
            return json.optBoolean(key);
        }
    }

    @Override
    public String toString() {
        synchronized (json) {
            return json.toString();
        }
    }
}
