@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package navigation

import com.landelor.speaklanguage.ailanguagechat.App
import services.AppService

/**
 * Resolves App's start-up service from the root scope of the graph App started (kind 5, App's
 * koinLazy); throws when the graph has not been started.
 */
class AppLazyFactory(private val app: App, private val kind: Int) : () -> AppService {
    override fun invoke(): AppService =
        app.getKoin()!!.scopeRegistry.rootScope.get(AppService::class, null, null)
}
