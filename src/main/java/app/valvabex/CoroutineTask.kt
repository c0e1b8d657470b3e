/*
 * Groups suspend helpers used by several callers. When invoked as a coroutine body, it dispatches
 * on kind to emitOnboardingEvent or readPreferences, while the other methods ignore target and
 * kind and take their inputs as parameters.
 */
package app.valvabex

import ad.views.AnalyticsClient
import androidx.datastore.preferences.core.Preferences
import androidx.viewpager.widget.ViewPager
import app.fling.FlingHandler
import app.onboarding4.OnboardingSingleViewModel
import app.prefs.PrefsStore
import com.landelor.speaklanguage.ailanguagechat.App
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * The suspend steps of several callers. Built with a target and a kind it is itself a coroutine
 * body (`suspend CoroutineScope.() -> Any?`): kind 2 emits the onboarding event of an
 * OnboardingSingleViewModel, kind 5 reads a PrefsStore's preferences.
 */
class CoroutineTask(
    private val target: Any? = null,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>? = null,
    private val kind: Int = -1
) : suspend (CoroutineScope) -> Any? {

    /**
     * Any kind other than 2 or 5, including the default -1, throws. A target that does not match
     * its kind's type fails the cast with ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> emitOnboardingEvent(target as OnboardingSingleViewModel)
        5 -> readPreferences(target as PrefsStore)
        else -> throw IllegalStateException("CoroutineTask kind $kind has no body")
    }

    suspend fun setupAdjustAfterDelay(adidProvider: AnalyticsClient) {
        // Waits ten seconds and then only launches the setup on SharedState.ioScope. That work is
        // not a child of the caller, so cancelling the caller afterwards does not stop it.
        delay(10000L)
        SharedState.ioScope.launch { adidProvider.setupAjustEvent() }
    }

    suspend fun selectPage(position: Int, pager: ViewPager) {
        // Leaves the pager untouched when the requested page is already selected.
        if (position != pager.currentItem) {
            pager.currentItem = position
        }
    }

    suspend fun emitOnboardingEvent(viewModel: OnboardingSingleViewModel) {
        viewModel._events.emit(Unit)
    }

    suspend fun initApp(application: App) {
        application.koinLazy.value.init(application)
    }

    suspend fun collectChannel(flingHandler: FlingHandler) = coroutineScope {
        // Drains and discards every element; the call suspends until the channel is closed or the
        // caller is cancelled.
        flingHandler.channel.receiveAsFlow().collect { }
    }

    suspend fun readPreferences(store: PrefsStore): Map<Preferences.Key<*>, Any?> {
        // Reads only the first preferences snapshot, and a flow that completes empty yields an
        // empty map.
        return store.dataStore.data.firstOrNull()?.asMap() ?: emptyMap()
    }
}
