package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base of the screens' view models: state S, actions A coming from the screen, effects E sent back
 * to it once each.
 */
abstract class HideAppViewModel<S, in A, E>(
    initialState: S
): ViewModel(){

    val _state = MutableStateFlow(initialState)
    /** The same flow as [_state]; subclasses update it directly. */
    val state get() = _state
    val mutableState get() = _state
    val readOnlyState = _state.asStateFlow()

    val event = Channel<E>(
        Channel.BUFFERED
    )

    /**
     * receiveAsFlow hands each event to only one collector; events sent with no collector wait in
     * the channel buffer.
     */
    val eventFlow = event.receiveAsFlow()

    abstract fun  onAction(action: A)

    /**
     * send suspends once the buffer is full, so it runs in viewModelScope to keep dispatch
     * non-suspending.
     */
    fun dispatch(action: E){
        viewModelScope.launch {
            event.send(action)
        }
    }

    fun sendEffect(effect: E) = dispatch(effect)

    /**
     * update retries reduce when the state changes concurrently, so reduce may run more than once.
     */
    fun updateState(reduce: S.() -> S){
        _state.update(reduce)
    }

}
