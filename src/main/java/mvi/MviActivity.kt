package mvi

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import viewmodel.HideAppViewModel
import viewmodel.MviIntent

/**
 * A screen that shows [mviViewModel]'s state S with [renderUI] and hands each effect E to
 * [extractEffect] while started.
 */
abstract class MviActivity<S, E> : AppCompatActivity() {

    abstract val mviViewModel: HideAppViewModel<S, *, E>

    abstract fun extractEffect(effect: E)

    abstract fun loadRewardAd()

    @Composable
    abstract fun renderUI(state: S, intent: (MviIntent) -> Unit)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val state by mviViewModel.state.collectAsState()
            // The screen's intents are the view model's actions, whose type is not known here.
            @Suppress("UNCHECKED_CAST")
            val viewModel = mviViewModel as HideAppViewModel<S, MviIntent, E>
            renderUI(state) { viewModel.onAction(it) }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                mviViewModel.eventFlow.collect { extractEffect(it) }
            }
        }
    }

    /** Seconds the screen has spent started (in front of the user) since [startSessionTimer] began. */
    var sessionSeconds: Long = 0L
        private set

    /** Counts [sessionSeconds] while the screen is started; runs until its scope is cancelled. */
    suspend fun startSessionTimer() {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            while (true) {
                delay(1000L)
                sessionSeconds++
            }
        }
    }
}
