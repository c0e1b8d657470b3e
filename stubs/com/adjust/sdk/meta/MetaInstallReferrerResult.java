// Stand-in for the Adjust attribution SDK (not served here): a Meta install referrer read, either
// its details or an error.
package com.adjust.sdk.meta;

public final class MetaInstallReferrerResult {
    public final MetaInstallReferrerDetails metaInstallReferrerDetails;
    public final String error;

    public MetaInstallReferrerResult(String error) {
        this.metaInstallReferrerDetails = null;
        this.error = error;
    }
}
