package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.nativead.NativeAdHelper
import app.topicdetail.TopicDetailIntent
import app.topicdetail.TopicDetailState
import app.util3.AppUtils

/**
 * The topic detail screen (header, word list, the placement's native ad): the drawing in
 * AppUtils.topicDetailScreen, whose callbacks send the screen's TopicDetailIntents to [onAction].
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun vocabDetailContent(state: TopicDetailState, onAction: (TopicDetailIntent) -> Unit, nativeAdHelper: NativeAdHelper?) {
    AppUtils.topicDetailScreen(state, onAction as (Any?) -> Unit, nativeAdHelper, currentComposer, 0)
}
