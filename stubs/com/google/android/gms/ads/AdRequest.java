// Stand-in for Google Mobile Ads (not served here): the request's keywords, targeting and network extras.
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AdRequest {
    private final Set<String> keywords;
    private final Bundle customTargeting;
    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(Builder builder) {
        keywords = new HashSet<>(builder.keywords);
        customTargeting = new Bundle(builder.customTargeting);
        networkExtras = new HashMap<>(builder.networkExtras);
    }

    public Set<String> getKeywords() { return keywords; }
    public Bundle getCustomTargeting() { return customTargeting; }
    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) { return networkExtras.get(adapterClass); }

    public static class Builder {
        final Set<String> keywords = new HashSet<>();
        final Bundle customTargeting = new Bundle();
        final Map<Class<?>, Bundle> networkExtras = new HashMap<>();

        public Builder addKeyword(String keyword) {
            keywords.add(keyword);
            return this;
        }

        public Builder addCustomTargeting(String key, String value) {
            customTargeting.putString(key, value);
            return this;
        }

        /**
         * Any class is accepted as the key here, while the real builder takes only mediation
         * adapter classes.
         */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public AdRequest build() { return new AdRequest(this); }
    }
}
