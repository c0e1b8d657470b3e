package renmefen

import viewmodel.MviAction

/**
 * What SpeakingViewModel asks the result screen to do.
 */
sealed interface NorleVioEffect : MviAction {
    data object Finish : NorleVioEffect

    /** Shows the interstitial, then opens the test testId again. */
    data class ShowInterstitialRetry(val testId: String) : NorleVioEffect

    /** Shows the interstitial, then opens the next test, testId. */
    data class ShowInterstitialNext(val testId: String) : NorleVioEffect
}
