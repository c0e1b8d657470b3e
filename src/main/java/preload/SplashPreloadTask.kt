package preload

import app.events.flush.SplashActivity2
import kotlinx.coroutines.CoroutineScope
import moreactions.MoreActionConfigHolder
import moreactions.MoreActionXmlParser

/**
 * Started with the splash, off the main thread: reads the more-action XML config into its cache,
 * so the splash's onCreate finds it there. It reads through the app context (the activity may not
 * be attached yet).
 */
class SplashPreloadTask(private val activity: SplashActivity2) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val context = com.facebook.appevents.g_2.d ?: return null
        return MoreActionConfigHolder.config
            ?: MoreActionXmlParser.loadConfig(context).also { MoreActionConfigHolder.config = it }
    }
}
