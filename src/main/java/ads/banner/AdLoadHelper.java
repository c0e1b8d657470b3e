/*
 * Binds one ad unit, config and AdSize2 value to a BannerAdLoader, so a banner load needs only an
 * activity and a continuation.
 */
package ads.banner;

import android.app.Activity;

import com.ads.control.ads.AdUnit;

import app.admodel.AdSize2;
import app.admodel.AdConfig;

import kotlin.coroutines.Continuation;

public final class AdLoadHelper extends BannerAdLoader {
   public final AdUnit adUnit;
   public final AdConfig config;
   public final AdSize2 callback;

   public AdLoadHelper(AdUnit adUnit, AdConfig config, AdSize2 callback) {
      this.adUnit = adUnit;
      this.config = config;
      this.callback = callback;
   }

   @Override
   public final Object loadAd(Activity activity, Continuation $completion) {
      AdSize2 callback = this.callback;
      // Passes this helper as the loader with the flag fixed to false, and returns whatever the
      // static call returns.
      return BannerAdLoader.loadBannerAd(this, activity, this.adUnit, this.config, callback, false, $completion);
   }
}
