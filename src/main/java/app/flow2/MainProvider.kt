/*
 * Resolves objects for MainActivity from the Koin scope tied to that activity. Kind 0 gives the
 * notification primer, kind 1 the rating manager, and any other value the main tabs view model. As
 * a no-argument function returning Any?, it can serve as a lazy initializer. The file opt-in is
 * needed for the Koin calls marked internal.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.flow2

import com.landelor.speaklanguage.ailanguagechat.MainActivity
import maintabs.MainTabsViewModel
import notification.NotificationPrimer
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import app.rating.RatingManager

class MainProvider(
    val activity: MainActivity,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val s = activity.getKoinScope()
                s.get<NotificationPrimer>(
                    clazz = NotificationPrimer::class,
                    qualifier = null,
                    parameters = null,
                )
            }
            1 -> {
                val s = activity.getKoinScope()
                s.get<RatingManager>(
                    clazz = RatingManager::class,
                    qualifier = null,
                    parameters = null,
                )
            }
            else -> {
                val vmStore = activity.viewModelStore
                val creationExtras = activity.defaultViewModelCreationExtras
                val s = activity.getKoinScope()
                // resolveViewModel keeps the view model in the activity's ViewModelStore, so
                // repeated calls and configuration changes get the same instance until the
                // activity finishes.
                resolveViewModel(
                    vmClass = MainTabsViewModel::class,
                    viewModelStore = vmStore,
                    extras = creationExtras,
                    qualifier = null,
                    scope = s,
                )
            }
        }
    }
}
