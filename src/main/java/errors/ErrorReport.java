package errors;

import com.facebook.internal.instrument.InstrumentUtility;

import org.json.JSONException;
import org.json.JSONObject;

/** One saved error report of the instrument directory: its file name, time and message. */
public final class ErrorReport {
    public String filename;
    public Long timestamp;
    public String errorMessage;

    /** Newer reports first; a report without a time sorts before one with it. */
    public int compareTo(ErrorReport other) {
        if (timestamp == null) {
            return -1;
        }
        if (other.timestamp == null) {
            return 1;
        }
        return other.timestamp.compareTo(timestamp);
    }

    /** Deletes the report's file. */
    public void clear() {
        InstrumentUtility.deleteFile(filename);
    }

    /** The report as the JSON the server takes, or null when it can't be written. */
    @Override
    public String toString() {
        JSONObject params = new JSONObject();
        try {
            if (timestamp != null) {
                params.put("timestamp", timestamp);
            }
            params.put("error_message", errorMessage);
        } catch (JSONException e) {
            return null;
        }
        return params.toString();
    }
}
