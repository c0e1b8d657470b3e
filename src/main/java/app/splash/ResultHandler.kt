/*
 * Splash ViewModel that handles intents; its only case calls ConfigKeyHolder.log().
 */
package app.splash

import adapters.ConfigKeyHolder
import viewmodel.HideAppViewModel
import viewmodel.MviAction
import viewmodel.MviIntent
import viewmodel.UiState

class ResultHandler(
    state: UiState
) : HideAppViewModel<UiState, MviIntent, MviAction>(state) {

    override fun onAction(action: MviIntent) {
        // The cast throws ClassCastException for any MviIntent that is not a SplashIntent.
        when (action as SplashIntent) {
            SplashIntent.Default -> ConfigKeyHolder.log()
        }
    }
}
