package app.events.flush

import app.splash3.SplashSetupCoroutine
import kotlinx.coroutines.CoroutineScope

/**
 * A main-thread step of the splash, started when awaited: kind 0 logs the first-open setup for
 * testers, any other kind preloads the ads of the screen that follows the splash.
 */
internal class SplashDeferredTask(
    private val activity: SplashActivity2,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        SplashSetupCoroutine(kind, activity).run()
    }
}
