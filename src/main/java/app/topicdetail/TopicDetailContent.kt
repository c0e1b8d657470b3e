/*
 * Renders one topic's word list from TopicDetailState and reports taps to onAction as
 * TopicDetailIntents; it keeps no state of its own. The header shows the topic name and word
 * count. The body shows a spinner while loading, otherwise a lazy list of word cards. At most one
 * card is open at a time, because a card is expanded only when its word equals state.expandedWord.
 * Toggle and audio taps send OnWordToggle and OnPlayAudio carrying the word's text.
 */
package app.topicdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import appui.UiHelpers
import com.landelor.speaklanguage.ailanguagechat.R

/**
 * The words of one topic: header with back, the topic name and its word count, then a card per
 * word that opens to its example (saving the word) and reads it aloud.
 */
@Composable
fun TopicDetailContent(state: TopicDetailState, onAction: (TopicDetailIntent) -> Unit) {
    // Read once into a local so the null checks below smart-cast it for both the count and the
    // list.
    val topic = state.topic
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onAction(BackIntent) }) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = stringResource(R.string.cd_topic_detail_back),
                )
            }
            Column(modifier = Modifier.padding(start = 8.dp)) {
                Text(text = topic?.name ?: "", style = MaterialTheme.typography.titleMedium)
                // The count line is left out entirely while there is no topic.
                if (topic != null) {
                    Text(
                        text = stringResource(R.string.vocab_words_count, topic.words.size),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            }
        }
        // Loading takes priority: while isLoading, the list is hidden even if a topic is present.
        // With neither loading nor a topic, nothing shows under the header.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else if (topic != null) {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Cards are keyed by word text, and LazyColumn requires keys to be unique. A topic
                // holding the same word twice would throw here.
                items(topic.words, key = { it.word }) { word ->
                    UiHelpers.VocabWordCard(
                        word = word,
                        expanded = state.expandedWord == word.word,
                        onToggle = { onAction(OnWordToggle(word.word)) },
                        onPlayAudio = { onAction(OnPlayAudio(word.word)) },
                    )
                }
            }
        }
    }
}
