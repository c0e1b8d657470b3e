package screen

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import mvi.ScreenEffect
import mvi.ScreenPresenter
import mvi.ScreenState
import viewmodel.HideAppViewModel

/**
 * A screen that renders [presenter]'s state with [renderContent], sends the screen's events to the
 * presenter, hands each effect to [onNavigate] while started, and offers the notification
 * permission each time it becomes visible.
 */
abstract class BaseScreenActivity : AppCompatActivity() {

    abstract val presenter: ScreenPresenter

    abstract fun renderContent(state: ScreenState, onEvent: Function1<*, *>, composer: Composer, changed: Int)

    abstract fun onNavigate(event: ScreenEffect)

    abstract fun requestNotificationPermissionIfNeeded()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen's events are the presenter's actions, whose type is not known here.
        @Suppress("UNCHECKED_CAST")
        val viewModel = presenter as HideAppViewModel<ScreenState, Any?, ScreenEffect>
        val onEvent: (Any?) -> Unit = { viewModel.onAction(it) }
        setContent {
            val state by viewModel.state.collectAsState()
            renderContent(state, onEvent, currentComposer, 0)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { onNavigate(it) }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        requestNotificationPermissionIfNeeded()
    }
}
