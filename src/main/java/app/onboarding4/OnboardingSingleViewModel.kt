/*
 * Holds the onboarding UI state in a StateFlow and one-shot events in a SharedFlow. refresh
 * launches a CounterUpdateLoop in viewModelScope that advances the page once, after one interval.
 */
package app.onboarding4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

open class OnboardingSingleViewModel : ViewModel() {
    val _state = MutableStateFlow(OnboardingUiState(3, 0, 0))
    val state: StateFlow<OnboardingUiState> = _state.asStateFlow()

    /**
     * Has no replay or buffer: with no subscribers an emitted value is lost, and otherwise emit
     * suspends until every subscriber has received it.
     */
    val _events = MutableSharedFlow<Unit>()
    val eventsFlow: SharedFlow<Unit> = _events.asSharedFlow()

    var job: Job? = null
    var isLoading = false

    fun refresh() {
        // divideCount is 100 / LOADING_DURATION_SEC using integer division, and job keeps only the
        // most recently launched loop.
        job = viewModelScope.launch {
            with(
                CounterUpdateLoop(
                    1,
                    Constants.LOADING_INTERVAL_MS,
                    this@OnboardingSingleViewModel,
                    100 / Constants.LOADING_DURATION_SEC
                )
            ) {
                run()
            }
        }
    }
}
