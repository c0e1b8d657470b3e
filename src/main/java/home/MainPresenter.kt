package home

import app.home.AiChatProgressClick
import app.home.SettingsClick
import app.home.SpeakingClick
import app.home.StartChatClick
import kotlinx.coroutines.flow.update
import main.tabs.MainAction
import main.tabs.MainState
import main.tabs.MainTab
import main.tabs.SelectTabAction
import viewmodel.HideAppViewModel

/** The home screen: the selected tab, and where its buttons and cards lead. */
class MainPresenter : HideAppViewModel<MainState, MainAction, MainEffect>(MainState(MainTab.HOME)) {

    /** Handles an action from outside the screen, such as a shortcut opening the vocabulary tab. */
    fun dispatch(action: MainAction) = onAction(action)

    override fun onAction(action: MainAction) {
        when (action) {
            is SelectTabAction -> mutableState.update { MainState(action.tab) }
            StartChatClick -> sendEffect(AdGatedNavigation)
            SettingsClick -> sendEffect(SettingsEvent)
            SpeakingClick -> sendEffect(SpeakingTestEvent)
            AiChatProgressClick -> sendEffect(ChatHistoryEvent)
        }
    }
}
