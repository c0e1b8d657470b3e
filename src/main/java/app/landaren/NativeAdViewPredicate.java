/*
 * Shared stateless predicate that is true exactly when its argument is a NativeAdView. Null and
 * other types give false.
 */
package app.landaren;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function1;

public final class NativeAdViewPredicate implements Function1 {
    public static final NativeAdViewPredicate instance = new NativeAdViewPredicate();

    @Override
    public final Object invoke(Object it) {
        return it instanceof NativeAdView;
    }
}
