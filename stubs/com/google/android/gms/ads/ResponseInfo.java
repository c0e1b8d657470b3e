// Stand-in for Google Mobile Ads (not served here): what a load answered; the stand-in serves test ads itself.
package com.google.android.gms.ads;

import java.util.UUID;

public final class ResponseInfo {
    private final String responseId = UUID.randomUUID().toString();

    public String getResponseId() { return responseId; }
    public String getMediationAdapterClassName() { return "TestAd"; }

    @Override
    public String toString() { return "ResponseInfo{" + responseId + "}"; }
}
