package holders;

import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;

/**
 * The paid-event listener set on a loaded app-open ad (kind 0x12): it holds neither the ad nor
 * its unit, so the revenue is written to the log.
 */
public final class CallbackHolder implements OnPaidEventListener, app.animation.Animation {
    public final int kind;
    /** Made with no kind: a spring over floats, run alike on every dimension of a point. */
    public androidx.compose.animation.core.FloatSpringSpec spec;

    public CallbackHolder() {
        this(0);
    }

    @Override
    public androidx.compose.animation.core.VectorizedFiniteAnimationSpec<androidx.compose.animation.core.AnimationVector> vectorized() {
        return new androidx.compose.animation.core.VectorizedFloatAnimationSpec<>(spec);
    }

    public CallbackHolder(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        Log.d("AppOpenAd", "paid event: " + adValue.getValueMicros() + " micros "
                + adValue.getCurrencyCode() + ", precision " + adValue.getPrecisionType());
    }
}
