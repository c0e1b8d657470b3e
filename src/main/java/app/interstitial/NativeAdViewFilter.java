/*
 * Stateless predicate shared through INSTANCE. It returns a boxed Boolean that is true for
 * NativeAdView instances or subclasses and false otherwise, null included.
 */
package app.interstitial;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function1;

public final class NativeAdViewFilter implements Function1 {

    public static final NativeAdViewFilter INSTANCE = new NativeAdViewFilter();

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return obj instanceof NativeAdView;
    }
}
