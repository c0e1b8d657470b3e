// Stand-in for the Adjust attribution SDK (not served here): told when the Play install referrer
// could not be read.
package com.adjust.sdk;

public interface InstallReferrerReadListener {
    void onFail(String message);
}
