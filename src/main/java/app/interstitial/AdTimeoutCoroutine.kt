/*
 * Waits out the pass-screen time of the ad activity in 100 equal checks, counting a check only
 * while the activity reports resumed. Once all checks are counted, it dismisses the activity, but
 * only if the scope is still active.
 */
package app.interstitial

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

class AdTimeoutCoroutine(
    private val activity: InterstitialNativeAdActivity
) {

    suspend fun run(scope: CoroutineScope) {
        val maxCheck = 100
        val currentDelay = (activity.timeConfig?.timePassScreen ?: activity.getDefaultDelay()).coerceAtLeast(1000L)
        // For example, 5000 ms gives 50 ms per check, and the 1000 ms floor keeps each check at
        // least 10 ms.
        val intervalTime = currentDelay / maxCheck

        var checkCounter = 0
        while (scope.isActive && checkCounter < maxCheck) {
            if (activity.resumed) {
                checkCounter++
            }
            delay(intervalTime)
        }

        if (scope.isActive) {
            activity.dismiss()
        }
    }
}
