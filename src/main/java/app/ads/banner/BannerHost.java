/*
 * Banner abstraction: read the current state, expose a state flow, request a size.
 */
package app.ads.banner;

import app.common.CoroutineResultsKt;

import app.banner.BannerState;

public interface BannerHost {
    BannerState getState();
    Object getStateFlow();
    void setSize(CoroutineResultsKt size);
}
