// Stand-in for Google Mobile Ads (not served here): a mediation adapter reports a rewarded ad's events.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface MediationRewardedAdCallback {
    void onVideoComplete();
    void onUserEarnedReward(RewardItem rewardItem);
}
