package ads.loader

/**
 * Told when a shown rewarded ad makes its impression and when it is closed.
 */
interface RewardFlowCallback {
    fun onImpression()

    fun onDismissed()
}
