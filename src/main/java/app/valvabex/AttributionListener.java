/*
 * When Adjust delivers the ad id, logs the stored attribution fields together with that id and the
 * device's Android ID as analytics events. The same bundle is logged twice. The first event is
 * user_reattributions or user_attributions, chosen by the is_reattributed flag in the attribution
 * JSON. The second is user_id_mapping.
 */
package app.valvabex;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import com.adjust.sdk.AdjustAttribution;
import com.adjust.sdk.OnAdidReadListener;
import com.ads.control.application.ElrinoAdsContext;

import org.json.JSONObject;

import appui.UiHelpers;

public final class AttributionListener implements OnAdidReadListener {

    public final AdjustAttribution attribution;

    public AttributionListener(AdjustAttribution attribution) {
        this.attribution = attribution;
    }

    @Override
    public final void onAdidRead(String str) {
        str.getClass();
        Bundle bundle = new Bundle();
        bundle.putString("adjust_id", str);
        Context context = ElrinoAdsContext.getApplication();
        context.getClass();
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        // Throws NullPointerException when the secure setting returns no Android ID, before any
        // event is logged.
        string.getClass();
        bundle.putString("device_id", string);
        AdjustAttribution adjustAttribution = this.attribution;
        bundle.putString("network", adjustAttribution.network);
        bundle.putString("campaign", adjustAttribution.campaign);
        bundle.putString("adgroup", adjustAttribution.adgroup);
        bundle.putString("creative", adjustAttribution.creative);
        bundle.putString("trackerToken", adjustAttribution.trackerToken);
        bundle.putString("trackerName", adjustAttribution.trackerName);
        bundle.putString("clickLabel", adjustAttribution.clickLabel);
        bundle.putString("costType", adjustAttribution.costType);
        bundle.putString("costCurrency", adjustAttribution.costCurrency);
        // Stays false when the JSON is missing, cannot be parsed or lacks the flag, because the
        // catch swallows the error, so these cases are logged as first attributions.
        boolean z = false;
        try {
            z = new JSONObject(adjustAttribution.jsonResponse).getBoolean("is_reattributed");
        } catch (Exception e3) {
        }
        Log.d("ElrinoAdjust", "onTrackingAttribution: " + z);
        if (z) {
            UiHelpers.logAnalyticsEvent(bundle, "user_reattributions");
        } else {
            UiHelpers.logAnalyticsEvent(bundle, "user_attributions");
        }
        UiHelpers.logAnalyticsEvent(bundle, "user_id_mapping");
    }
}
