package ads.loader

/**
 * Where the rewarded ad of one id stands: idle, loading, loaded ([RewardLoadSuccess]) or failed.
 */
sealed class RewardLoadResult

object RewardLoadIdle : RewardLoadResult()

object RewardLoading : RewardLoadResult()

object RewardLoadFailed : RewardLoadResult()
