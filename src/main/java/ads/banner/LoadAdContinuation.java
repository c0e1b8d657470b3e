/*
 * Carries the resume state for one loadBannerAd call on its owning loader.
 */
package ads.banner;

import com.ads.control.ads.AdUnit;

import yp.c_2;

public final class LoadAdContinuation extends c_2 {

	public final BannerAdLoader owner;
	public int label;

	public LoadAdContinuation(BannerAdLoader bannerAdLoader, c_2 continuation) {
		super(continuation);
		this.owner = bannerAdLoader;
	}

	public BannerAdLoader loader;
	public AdUnit adUnit;
	public Object result;

	@Override
	public final Object invokeSuspend(Object obj) {
		this.result = obj;
		// Sets the sign bit of label and keeps its lower bits; the re-entry passes only nulls and
		// this object, which carries the state.
		this.label |= Integer.MIN_VALUE;
		return BannerAdLoader.loadBannerAd(this.owner, null, null, null, null, false, this);
	}

}
