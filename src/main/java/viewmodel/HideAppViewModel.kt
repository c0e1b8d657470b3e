package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class HideAppViewModel(
    initialState: UiState
): ViewModel(){

    val _state = MutableStateFlow(initialState)
    val state = _state.asStateFlow()

    val event = Channel<MviAction>(
        Channel.BUFFERED
    )

    /**
     * receiveAsFlow hands each event to only one collector; events sent with no collector wait in
     * the channel buffer.
     */
    val eventFlow = event.receiveAsFlow()

    abstract fun  onAction(action: MviIntent)

    /**
     * send suspends once the buffer is full, so it runs in viewModelScope to keep dispatch
     * non-suspending.
     */
    fun dispatch(action: MviAction){
        viewModelScope.launch {
            event.send(action)
        }
    }

    /**
     * update retries reduce when the state changes concurrently, so reduce may run more than once.
     */
    fun updateState(reduce: (UiState) -> UiState){
        _state.update(reduce)
    }

}
