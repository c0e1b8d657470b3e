// Stand-in for the Adjust attribution SDK (not served here): the server's answer to a tracked event.
package com.adjust.sdk;

import org.json.JSONObject;

public final class AdjustEventSuccess {
    public String message;
    public String timestamp;
    public String adid;
    public JSONObject jsonResponse;

    @Override
    public String toString() {
        return "Message: " + message + " timestamp: " + timestamp + " adid: " + adid + " json: " + jsonResponse;
    }
}
