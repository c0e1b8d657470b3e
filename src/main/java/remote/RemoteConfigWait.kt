package remote

import app.session.SessionManager
import kotlinx.coroutines.tasks.await
import remoteconfig.RemoteConfigHelper

/**
 * The splash's wait for remote config (SplashActivity2.loadWithTimeout, at most five seconds):
 * fetches and activates it for this [session]; true when newer values became active.
 */
suspend fun getControllers(session: SessionManager): Boolean =
    RemoteConfigHelper.getInstance().fetchConfig().await()
