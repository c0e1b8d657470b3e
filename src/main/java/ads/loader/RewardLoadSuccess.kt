/*
 * The load state that holds the rewarded ad once loading succeeds.
 */
package ads.loader

import ads.nativestate.RewardedAdHolder

data class RewardLoadSuccess(val rewardAd: RewardedAdHolder) : RewardLoadResult() {
    override fun toString(): String = "Success(rewardAd=$rewardAd)"
}
