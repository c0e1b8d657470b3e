// Stand-in for the Pangle ads SDK (not served here): the ad's web page screen. The stand-in has
// no ad pages, so a click handed to it is only logged.
package com.bytedance.sdk.openadsdk.activity.single;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import com.bytedance.sdk.openadsdk.core.dkl.dkl;
import com.bytedance.sdk.openadsdk.core.model.as;

public final class TTWebsiteActivity extends Activity {
    private static final String TAG = "TTWebsiteActivity";

    public static void b(TTWebsiteActivity activity, dkl page, as ad, View view) {
        Log.d(TAG, "Click on " + view + ": no ad page to open");
    }

    public static void a(TTWebsiteActivity activity, View view) {
        Log.d(TAG, "Click on " + view + ": no ad page to open");
    }
}
