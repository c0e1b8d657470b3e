package animation

import com.google.android.gms.ads.rewarded.RewardItem

/** Told when the user has earned a rewarded ad's reward. */
fun interface RewardHandler {
    fun onRewardEarned(rewardItem: RewardItem)
}
