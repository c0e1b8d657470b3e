package startup

import app.ads4.ConsentInfoListener
import app.ads4.ConsentManager
import app.events.flush.SplashActivity2
import com.elrino.firstopen.FirstOpenLauncher
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import net.ConsentCallback
import splashflow.SplashFlow

/**
 * The splash sequence, run in the splash's lifecycle scope: wait for the preloads started with the
 * activity and for remote config (at most five seconds), ask for ad consent (UMP), fire the splash
 * ad once; the ad flow, or without one this task, hands the launch to the first-open router,
 * which opens the next screen.
 */
class SplashStartTask(
    private val activity: SplashActivity2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A failed preload only costs its head start; the splash goes on either way.
        runCatching { activity.ioLoadResult.await() }
        activity.loadWithTimeout()
        runCatching { activity.mainPrepareResult.await() }
        runCatching { activity.mainLoadResult.await() }
        // ConsentManager reports the result once (form dismissed, no form, or a failed request),
        // which resumes this step and preloads the ads.
        suspendCancellableCoroutine<Boolean> { continuation ->
            val manager = ConsentManager(activity)
            val listener = ConsentInfoListener(manager, ConsentCallback().apply { this.continuation = continuation })
            manager.consentInformation = UserMessagingPlatform.getConsentInformation(activity)
            manager.consentInformation.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), listener, listener)
        }
        activity.showAdOnce()
        // The splash ad flows (com.elrino.firstopen.core.ads.g_2) hand the launch to the router
        // themselves, once their ad is on screen or done.
        if (!SplashFlow.isSplashAdFlow() && !SplashFlow.isNativeSplashFlow()) {
            FirstOpenLauncher.handleFirstOpenIntent(activity, activity.intent)
        }
    }
}
