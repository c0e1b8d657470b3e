// Stand-in for Google Mobile Ads (not served here): initialising reports one ready test adapter.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import java.util.Collections;

public final class MobileAds {
    private static RequestConfiguration requestConfiguration = new RequestConfiguration();

    private MobileAds() {}

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        long start = System.currentTimeMillis();
        TestAdRunner.post(() -> {
            if (listener == null) return;
            // This reports one made-up READY adapter keyed by the runner's class name, while the
            // real SDK reports each mediation adapter it finds.
            AdapterStatus status = new AdapterStatus(AdapterStatus.State.READY, "Test ads",
                    (int) (System.currentTimeMillis() - start));
            listener.onInitializationComplete(new InitializationStatus(
                    Collections.singletonMap(TestAdRunner.class.getName(), status)));
        });
    }

    public static RequestConfiguration getRequestConfiguration() { return requestConfiguration; }

    public static void setRequestConfiguration(RequestConfiguration configuration) { requestConfiguration = configuration; }
}
