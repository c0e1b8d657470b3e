// Stand-in for Google Mobile Ads (not served here): runs the stand-in's test ads on the main
// looper, with no network: loads answer at once, a full-screen show opens nothing and reports
// shown, impression and dismissed in turn.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class TestAdRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private TestAdRunner() {}

    public static void post(Runnable action) {
        MAIN.post(action);
    }

    /** A request without an ad unit id is refused, as a real load would be. */
    public static LoadAdError checkRequest(String adUnitId, AdRequest request) {
        if (adUnitId == null || adUnitId.isEmpty() || request == null) {
            return new LoadAdError(1, "Invalid request: missing ad unit id", "com.google.android.gms.ads", null, null);
        }
        return null;
    }

    /** Shows once: shown, impression, then whenWatched (the reward, if any), then dismissed. */
    public static void show(boolean alreadyShown, FullScreenContentCallback callback, Runnable whenWatched) {
        post(() -> {
            if (alreadyShown) {
                if (callback != null) {
                    callback.onAdFailedToShowFullScreenContent(
                            new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads"));
                }
                return;
            }
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (whenWatched != null) {
                whenWatched.run();
            }
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
