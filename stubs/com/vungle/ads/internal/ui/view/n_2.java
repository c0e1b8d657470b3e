// Stand-in for a view of the Vungle ads SDK's ad UI (not served here); a(view, clicked) is its click
// handler. The stand-in shows no ad, so a click is only logged.
package com.vungle.ads.internal.ui.view;

import android.util.Log;
import android.view.View;

public class n_2 {
    private static final String TAG = "n_2";

    public static void a(n_2 view, View clicked) {
        Log.d(TAG, "Click on " + clicked + ": no ad to act on");
    }
}
