// Stand-in for the Adjust attribution SDK (not served here): there is no Meta app to ask for the
// install referrer here, so every read answers with that error.
package com.adjust.sdk.meta;

import android.content.Context;
import com.adjust.sdk.ILogger;

public final class MetaReferrerClient {
    private MetaReferrerClient() {}

    public static MetaInstallReferrerResult getMetaInstallReferrer(Context context, String appId, ILogger logger,
            boolean verbose) {
        logger.debug("Meta install referrer not available");
        return new MetaInstallReferrerResult("Meta install referrer not available");
    }
}
