package app.banner;

import app.admodel.AdConfig;
import app.admodel.AdSize2;

import com.ads.control.ads.AdUnit;

/**
 * A banner source with a second ad unit tried when the primary one fails; SwitchInvoker kind 4
 * turns it into a FallbackBannerAd holding both units.
 */
public final class FallbackBannerSource extends BannerSource {
    public final AdUnit primary;
    public final AdUnit fallback;
    public final AdSize2 size;
    public final AdConfig adConfig;

    public FallbackBannerSource(AdUnit primary, AdUnit fallback, AdSize2 size, AdConfig adConfig) {
        super(primary, size, adConfig);
        this.primary = primary;
        this.fallback = fallback;
        this.size = size;
        this.adConfig = adConfig;
    }
}
