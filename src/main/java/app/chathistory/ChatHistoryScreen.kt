package app.chathistory

import adview.AdViews
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.nativead.NativeAdHelper

/** The chat history screen under the name its activity calls it by. */
object ChatHistoryComposables {
    /**
     * The history list (ChatHistoryContent) above the placement's native ad. The screen's actions
     * go out through [onEvent], which hands them to the view model's onAction.
     */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun ChatHistoryContent(state: ChatHistoryState, onEvent: (ConversationId) -> Unit, nativePlacement: NativeAdHelper) {
        Column(modifier = Modifier.fillMaxSize()) {
            Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
                app.chathistory.ChatHistoryContent(state, onEvent as (ChatHistoryAction) -> Unit, null)
            }
            AdViews.show(nativePlacement, null, currentComposer, 0)
        }
    }
}
