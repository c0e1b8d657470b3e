// Stand-in for Google Mobile Ads (not served here): request settings; nothing is tagged.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;

    RequestConfiguration() {}

    public int getTagForChildDirectedTreatment() { return TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED; }
    public int getTagForUnderAgeOfConsent() { return TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED; }
}
