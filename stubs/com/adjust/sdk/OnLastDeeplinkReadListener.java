// Stand-in for the Adjust attribution SDK (not served here): told the last deep link.
package com.adjust.sdk;

public interface OnLastDeeplinkReadListener {
    void onLastDeeplinkRead(android.net.Uri deeplink);
}
