package app.nativead2;

import com.ads.control.ads.AdUnit;
import com.ads.control.helper.adnative.NativeCollapsibleType;

import java.util.List;

import app.adconfig.NativeAdConfig;
import kotlin.collections.CollectionsKt;

public class CollapsibleNativeAd implements NativeAdConfig {
    public final AdUnit adUnit;
    public final boolean hidden;
    public final boolean collapsible;
    public final int limit;
    public long lastRefresh;
    public long refreshIntervalMs;
    public List items;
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
        this.items = CollectionsKt.emptyList();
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

    public int getLimit() {
        return this.limit;
    }
}
