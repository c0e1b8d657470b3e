// Stand-in for the Adjust attribution SDK (not served here): told the Meta install referrer, or why
// it could not be read.
package com.adjust.sdk.meta;

public interface OnMetaInstallReferrerReadListener {
    void onInstallReferrerDetailsRead(MetaInstallReferrerDetails details);
    void onFail(String message);
}
