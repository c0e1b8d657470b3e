package mm

import android.os.Bundle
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
 * A screen that shows its view model's state S with [Content], sends the screen's actions A to it
 * and hands each of its effects E to [handleEffect] while started.
 */
abstract class BaseActivity<S, A, E, VM : HideAppViewModel<S, A, E>> : AppCompatActivity() {

    abstract fun getViewModel(): VM

    @Composable
    abstract fun Content(state: S, emit: (A) -> Unit)

    abstract fun handleEffect(effect: E)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = getViewModel()
        setContent {
            val state by viewModel.state.collectAsState()
            Content(state) { viewModel.onAction(it) }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { handleEffect(it) }
            }
        }
    }
}
