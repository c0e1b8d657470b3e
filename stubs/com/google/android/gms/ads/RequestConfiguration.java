// Stand-in for Google Mobile Ads (not served here): request settings; nothing is tagged; the test device ids set are kept.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    public static final int TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED = -1;
    public static final int TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED = -1;

    private final java.util.List<String> testDeviceIds;

    RequestConfiguration() { this(java.util.Collections.emptyList()); }

    RequestConfiguration(java.util.List<String> testDeviceIds) { this.testDeviceIds = testDeviceIds; }

    public java.util.List<String> getTestDeviceIds() { return testDeviceIds; }

    public Builder toBuilder() { return new Builder().setTestDeviceIds(testDeviceIds); }

    /**
     * Both tags are fixed at unspecified (-1) here, while the real configuration returns the
     * values set on its builder.
     */
    public int getTagForChildDirectedTreatment() { return TAG_FOR_CHILD_DIRECTED_TREATMENT_UNSPECIFIED; }
    public int getTagForUnderAgeOfConsent() { return TAG_FOR_UNDER_AGE_OF_CONSENT_UNSPECIFIED; }

    public static final class Builder {
        private java.util.List<String> testDeviceIds = java.util.Collections.emptyList();

        public Builder setTestDeviceIds(java.util.List<String> ids) {
            testDeviceIds = ids == null ? java.util.Collections.emptyList() : new java.util.ArrayList<>(ids);
            return this;
        }

        public RequestConfiguration build() { return new RequestConfiguration(testDeviceIds); }
    }
}
