package app.nativead2;

import com.ads.control.ads.AdUnit;
import com.ads.control.helper.adnative.NativeCollapsibleType;

import java.util.Map;

import app.adconfig.NativeAdConfig;
import kotlin.collections.MapsKt;

public class CollapsibleNativeAd implements NativeAdConfig {
    public final AdUnit adUnit;
    public final boolean hidden;
    public final boolean collapsible;
    public final int limit;
    public long lastRefresh;
    public long refreshIntervalMs;
    public Map items;
    public NativeCollapsibleType type;
    public VerticalPosition position;

    public CollapsibleNativeAd(boolean hidden, int limit, String adUnitId, boolean collapsible) {
        // The limit comes before the id here, unlike the main constructor, where it comes last.
        this(new AdUnit.OnlyId(adUnitId), hidden, collapsible, limit);
    }

    public CollapsibleNativeAd(AdUnit adUnit, boolean hidden, boolean collapsible, int limit) {
        this.adUnit = adUnit;
        this.hidden = hidden;
        this.collapsible = collapsible;
        this.limit = limit;
        // Defaults are a 500 ms refresh interval, no items, the NATIVE type and BOTTOM placement;
        // lastRefresh starts at 0.
        this.refreshIntervalMs = 500L;
        this.items = MapsKt.emptyMap();
        this.type = NativeCollapsibleType.NATIVE;
        this.position = VerticalPosition.BOTTOM;
    }

    @Override
    public boolean isCollapsible() {
        return this.collapsible;
    }

    @Override
    public boolean isHidden() {
        return this.hidden;
    }

    /** The first constructor flag: whether this slot's ad is switched on. */
    public boolean isEnabled() {
        return this.hidden;
    }

    /** The second constructor value: the layout the slot's native ad view is inflated from. */
    public int getLayoutId() {
        return this.limit;
    }

    /** Load requests closer together than this many milliseconds collapse into one load. */
    public long getDebounce() {
        return this.refreshIntervalMs;
    }

    public int getLimit() {
        return this.limit;
    }
}
