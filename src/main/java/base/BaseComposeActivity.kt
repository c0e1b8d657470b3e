package base

import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch
import viewmodel.HideAppViewModel

/**
 * A screen that shows [presenter]'s state S with [ComposeContent], sends the screen's events to it
 * and hands each of its effects E to [handleEffect] while started.
 */
abstract class BaseComposeActivity<S, E, VM : HideAppViewModel<S, *, E>> : AppCompatActivity() {

    abstract val presenter: VM

    @Composable
    abstract fun ComposeContent(state: S, onEvent: (E) -> Unit)

    abstract fun handleEffect(effect: E)

    /** Called on back; closes the screen unless a subclass does otherwise. */
    open fun handleBack() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this) { handleBack() }
        setContent {
            val state by presenter.state.collectAsState()
            // The screen's events go to the view model's actions, whose type is not known here.
            @Suppress("UNCHECKED_CAST")
            val viewModel = presenter as HideAppViewModel<S, E, E>
            ComposeContent(state) { viewModel.onAction(it) }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                presenter.eventFlow.collect { handleEffect(it) }
            }
        }
    }
}
