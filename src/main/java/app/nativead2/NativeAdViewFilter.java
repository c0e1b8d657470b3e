/*
 * Shared stateless filter that is true exactly when its argument is a NativeAdView. Null and other
 * types give false.
 */
package app.nativead2;

import com.google.android.gms.ads.nativead.NativeAdView;

import kotlin.jvm.functions.Function1;

public final class NativeAdViewFilter implements Function1 {
    public static final NativeAdViewFilter INSTANCE = new NativeAdViewFilter();

    @Override
    public final Object invoke(Object it) {
        return it instanceof NativeAdView;
    }
}
