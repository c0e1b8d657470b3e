package app.banner;

import app.admodel.AdConfig;
import app.admodel.AdSize2;

import com.ads.control.ads.AdUnit;

/**
 * Where a banner comes from: one ad unit with its size and placement config. SwitchInvoker kind 4
 * builds a single-unit loader from it.
 */
public class BannerSource {
    public final AdUnit adUnit;
    private final AdSize2 adSize;
    private final AdConfig adConfig;

    public BannerSource(AdUnit adUnit, AdSize2 adSize, AdConfig adConfig) {
        this.adUnit = adUnit;
        this.adSize = adSize;
        this.adConfig = adConfig;
    }

    public AdSize2 getAdSize() {
        return adSize;
    }

    public AdConfig getAdConfig() {
        return adConfig;
    }
}
