/*
 * Callbacks for the initialization outcome; a failure carries an AdError describing it.
 */
package ads.adcolony;

import com.google.android.gms.ads.AdError;

public interface InitListener {

  public void onInitializeSuccess();

  public void onInitializeFailure(AdError error);
}
