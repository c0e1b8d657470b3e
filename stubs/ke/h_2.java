package ke;

import android.net.Uri;
import android.util.Log;

/**
 * Stand-in for the IAB Open Measurement SDK's native-message handler (OM SDK is not served).
 * m(uri) takes an "omid-native" message; with no OM SDK it is only logged.
 * o(path) and g(json, key, value) are the ad SDK's JSON helpers (read a JSON file, put a value).
 */
public final class h_2 {
    private h_2() {
    }

    public static void m(Uri uri) {
        Log.d("OMID", "omid-native message: " + uri);
    }

    /** Rethrows errors no stream should swallow (the reactive helpers call this before handling a failure). */
    public static void K(Throwable t) {
        if (t instanceof VirtualMachineError) throw (VirtualMachineError) t;
        if (t instanceof ThreadDeath) throw (ThreadDeath) t;
        if (t instanceof LinkageError) throw (LinkageError) t;
    }

    /** Reads the JSON object stored in the file at path; a missing or unreadable file gives an empty one. */
    public static org.json.JSONObject o(String path) {
        try {
            java.io.File file = new java.io.File(path);
            if (!file.isFile()) return new org.json.JSONObject();
            return new org.json.JSONObject(new String(java.nio.file.Files.readAllBytes(file.toPath()), "UTF-8"));
        } catch (Exception e) {
            return new org.json.JSONObject();
        }
    }

    /** Puts value under key in json. */
    public static void g(org.json.JSONObject json, String key, String value) {
        try {
            json.put(key, value);
        } catch (org.json.JSONException ignored) {
        }
    }
}
