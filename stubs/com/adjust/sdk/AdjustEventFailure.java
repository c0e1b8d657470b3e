// Stand-in for the Adjust attribution SDK (not served here): why a event could not be tracked.
package com.adjust.sdk;

import org.json.JSONObject;

public final class AdjustEventFailure {
    public String message;
    public String timestamp;
    public String adid;
    public boolean willRetry;
    public JSONObject jsonResponse;

    @Override
    public String toString() {
        return "Message: " + message + " timestamp: " + timestamp + " adid: " + adid + " willRetry: " + willRetry
                + " json: " + jsonResponse;
    }
}
