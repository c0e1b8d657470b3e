// Stand-in for Play Billing (not served here): a billing result, under the obfuscated name its
// callers read: response code a and debug message c.
package com.android.billingclient.api;

public class d_2 {
    public int a;
    public String c;

    public d_2(int responseCode, String debugMessage) {
        a = responseCode;
        c = debugMessage;
    }

    public int getResponseCode() { return a; }
    public String getDebugMessage() { return c; }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + c;
    }
}
