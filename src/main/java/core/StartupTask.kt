package core

import app.valvabex.CoroutineTask
import com.landelor.speaklanguage.ailanguagechat.App
import kotlinx.coroutines.CoroutineScope

/**
 * The start-up work App launches in its scope once the graph is up (kind 3): runs the app's start
 * service on the application in payload.
 */
class StartupTask(
    private val payload: Any?,
    private val completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CoroutineTask().initApp(payload as App)
    }
}
