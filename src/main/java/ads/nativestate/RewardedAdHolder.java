/*
 * Holds a rewarded ad on a BaseSettings base; assigning the field changes no state.
 */
package ads.nativestate;

import com.google.android.gms.ads.rewarded.RewardedAd;

import app.compose.tasks.BaseSettings;

public final class RewardedAdHolder extends BaseSettings {

    public RewardedAd rewardedAd;

    public RewardedAdHolder(int i) {
        super(i);
    }
}
