package app.banner;

import app.admodel.AdSize2;

/** What a banner host shows: the banner's size, which picks its shimmer placeholder. */
public final class BannerState {
    private final AdSize2 size;

    public BannerState(AdSize2 size) {
        this.size = size;
    }

    public AdSize2 getSize() {
        return size;
    }
}
