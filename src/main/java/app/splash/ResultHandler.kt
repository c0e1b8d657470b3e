package app.splash

import adapters.ConfigKeyHolder
import viewmodel.HideAppViewModel
import viewmodel.MviIntent
import viewmodel.UiState

class ResultHandler(
    state: UiState
) : HideAppViewModel(state) {

    override fun onAction(action: MviIntent) {
        // Any action that is not a SplashIntent throws ClassCastException.
        when (action as SplashIntent) {
            SplashIntent.Default -> ConfigKeyHolder.log()
        }
    }
}
