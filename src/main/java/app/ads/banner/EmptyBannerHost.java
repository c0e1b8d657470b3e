/*
 * BannerHost with a fixed state and no flow: getState returns the state given at construction,
 * getStateFlow returns null and setSize drops the size after a null check.
 */
package app.ads.banner;

import app.common.CoroutineResultsKt;

import app.banner.BannerState;

public final class EmptyBannerHost implements BannerHost {
    public final BannerState state;

    public EmptyBannerHost(BannerState bannerState) {
        this.state = bannerState;
    }

    @Override
    public final void setSize(CoroutineResultsKt coroutineResultsKt) {
        coroutineResultsKt.getClass();
    }

    @Override
    public final BannerState getState() {
        return this.state;
    }

    @Override
    public final Object getStateFlow() {
        return null;
    }
}
