/*
 * Carries the resume state for one FallbackBannerAd.loadAd call and re-enters that call on the
 * host when resumed.
 */
package ads.banner;

import android.app.Activity;

import yp.c_2;

public final class ShowAdContinuation extends c_2 {

    public final FallbackBannerAd host;
    public int label;

    public ShowAdContinuation(FallbackBannerAd fallbackBannerAd, c_2 continuation) {
        super(continuation);
        this.host = fallbackBannerAd;
    }

    public FallbackBannerAd owner;
    public Activity activity;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadAd on host, not on the owner field, with a null activity, so the saved
        // state comes from this object.
        return this.host.loadAd(null, this);
    }
}
