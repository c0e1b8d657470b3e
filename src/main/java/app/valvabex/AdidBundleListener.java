/*
 * Logs the ad id delivered by the Adjust SDK as an analytics event named adjust_id, under the
 * bundle key value.
 */
package app.valvabex;

import android.os.Bundle;

import com.adjust.sdk.OnAdidReadListener;

import appui.UiHelpers;

public final class AdidBundleListener implements OnAdidReadListener {
    @Override
    public final void onAdidRead(String str) {
        Bundle bundle = new Bundle();
        bundle.putString("value", str);
        UiHelpers.logAnalyticsEvent(bundle, "adjust_id");
    }
}
