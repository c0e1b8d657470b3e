/*
 * Supplies a single splash dependency when invoked, and which one depends on kind.
 */
package app.splash

import app.compat.compatKoinScope
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import injection.AdLoadCallbacks
import injection.getInstance
import preferences.PreferencesHolder
import notification.NotificationPermissionHelper as SplashService

class DependencyProvider(
    private val activity: SplashActivity,
    private val kind: Int
) : () -> Any? {
    /**
     * A kind of 0 resolves PreferencesHolder and 1 resolves the aliased SplashService, both from
     * the activity's Koin scope. Any other value, such as 2 or -1, resolves ResultHandler as a
     * ViewModel in the activity's store. Each call resolves again.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> activity.compatKoinScope.getInstance(
                PreferencesHolder::class, null, null
            )

            1 -> activity.compatKoinScope.getInstance(
                SplashService::class, null, null
            )

            else -> AdLoadCallbacks.resolveViewModel(
                ResultHandler::class,
                activity.viewModelStore,
                activity.defaultViewModelCreationExtras,
                activity.compatKoinScope,
                null
            )
        }
}
