// Stand-in for the Adjust attribution SDK (not served here): the install referrer Meta's app
// reports; never read here.
package com.adjust.sdk.meta;

public final class MetaInstallReferrerDetails {
}
