package holders;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * The paid-event listener set on a loaded app-open ad (kind 0x12): it holds neither the ad nor
 * its unit, so the revenue is written to the log.
 */
public final class CallbackHolder implements OnPaidEventListener {
    public final int kind;

    public CallbackHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Log.d("AppOpenAd", "paid event: " + adValue.getValueMicros() + " micros "
                + adValue.getCurrencyCode() + ", precision " + adValue.getPrecisionType());
    }
}
