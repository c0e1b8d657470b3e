/*
 * Renders the vocabulary tab from a VocabState snapshot and reports each user action as a Renderer
 * intent through onIntent. VocabScreen filters topics by name and saved words by word when search
 * is on with a non-blank query, then shows the header above either a spinner or one lazy list
 * holding a topic section and a saved section. Saved words are matched back to their full topic
 * entries by topic id and word. VocabSearchHeader holds no state: search mode and query come in,
 * and each change goes out as a callback.
 */
package app.vocab2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import appui.UiHelpers
import com.landelor.speaklanguage.ailanguagechat.R

/**
 * The vocabulary tab: the suggested topics and the saved words, both filtered by the search
 * query while searching; a saved word opens to its definition and example and can be read aloud.
 */
@Composable
fun VocabScreen(state: VocabState, onIntent: (Renderer) -> Unit) {
    // Trimming only decides the filter; the field still shows the untrimmed query, and a query of
    // only spaces leaves both lists unfiltered.
    val query = state.searchQuery.trim()
    val topics = if (state.isSearching && query.isNotEmpty()) {
        // Case-insensitive substring match: the query "foo" keeps a topic named "Food Basics".
        state.topics.filter { it.name.contains(query, ignoreCase = true) }
    } else {
        state.topics
    }
    val savedWords = if (state.isSearching && query.isNotEmpty()) {
        // Saved words match on their word only, so searching a topic's name hides its saved words
        // unless the words contain it too.
        state.savedWords.filter { it.word.contains(query, ignoreCase = true) }
    } else {
        state.savedWords
    }
    // Saved rows keep only topic id and word; the topic's entry gives the rest.
    val wordsByKey = state.topics.flatMap { topic -> topic.words.map { (topic.id to it.word) to it } }.toMap()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // showClear is true here, so the clear button shows whenever search is open; toggling and
        // clearing go out as intents and the state decides what changes.
        VocabSearchHeader(
            isSearching = state.isSearching,
            query = state.searchQuery,
            showClear = true,
            onToggleSearch = { onIntent(ToggleSearch) },
            onClear = { onIntent(ClearSearch) },
            onQueryChange = { onIntent(OnSearchQueryChange(it)) },
        )
        // While loading, the spinner replaces the whole list, titles included, while the header
        // above stays usable.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                item(key = "topics_title") {
                    Text(text = stringResource(R.string.vocab_topics_title), style = MaterialTheme.typography.titleMedium)
                }
                // LazyColumn throws on duplicate keys, so topic ids must be unique within the
                // list.
                items(topics, key = { "topic_${it.id}" }) { topic ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.surfaceVariant)
                            .clickable { onIntent(OnTopicClick(topic.id)) }
                            .padding(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(10.dp))
                                .background(topicColor(topic.color)),
                            contentAlignment = Alignment.Center,
                        ) {
                            Text(text = topic.icon)
                        }
                        Column(modifier = Modifier.weight(1f)) {
                            Text(text = topic.name, style = MaterialTheme.typography.bodyLarge)
                            // The count is of all the topic's words in state, not of search
                            // results.
                            Text(
                                text = stringResource(R.string.vocab_words_count, topic.words.size),
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                }
                item(key = "saved_title") {
                    Text(
                        text = stringResource(R.string.vocab_saved_title),
                        style = MaterialTheme.typography.titleMedium,
                        modifier = Modifier.padding(top = 8.dp),
                    )
                }
                // The empty notice shows both when nothing is saved and when the search filters
                // every saved word out.
                if (savedWords.isEmpty()) {
                    item(key = "saved_empty") {
                        Text(
                            text = stringResource(R.string.vocab_saved_empty),
                            style = MaterialTheme.typography.bodyMedium,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
                // The key joins topic id and word, so one word saved under two topics gives two
                // rows, while the same pair saved twice would duplicate the key and crash the
                // list.
                items(savedWords, key = { "saved_${it.topicId}_${it.word}" }) { saved ->
                    val word = wordsByKey[saved.topicId to saved.word]
                    // A saved word whose topic or word is not among the loaded topics falls back
                    // to a plain text row with no expand or audio.
                    if (word != null) {
                        // Expansion is matched by word alone, so the same word saved under two
                        // topics expands in both rows.
                        UiHelpers.VocabWordCard(
                            word = word,
                            expanded = state.expandedWord == saved.word,
                            onToggle = { onIntent(OnWordToggle(saved.word)) },
                            onPlayAudio = { onIntent(OnPlayAudio(saved.word)) },
                        )
                    } else {
                        Text(text = saved.word, style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }
    }
}

/**
 * The vocab tab's title row with the search toggle and, while searching, the query field with
 * its clear button (shown when [showClear]).
 */
@Composable
fun VocabSearchHeader(
    isSearching: Boolean,
    query: String,
    showClear: Boolean,
    onToggleSearch: () -> Unit,
    onClear: () -> Unit,
    onQueryChange: (String) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = stringResource(R.string.vocab_title),
                style = MaterialTheme.typography.titleLarge,
                modifier = Modifier.weight(1f),
            )
            // The button's label flips with isSearching; what toggling does to the query is left
            // to the intent handler.
            TextButton(onClick = onToggleSearch) {
                Text(text = stringResource(if (isSearching) R.string.vocab_search_close else R.string.vocab_search))
            }
        }
        if (isSearching) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each keystroke goes straight out through onQueryChange, so the field shows only
                // the query the state hands back.
                OutlinedTextField(
                    value = query,
                    onValueChange = onQueryChange,
                    placeholder = { Text(text = stringResource(R.string.vocab_search_hint)) },
                    singleLine = true,
                    modifier = Modifier.weight(1f),
                )
                if (showClear) {
                    TextButton(onClick = onClear) {
                        Text(text = stringResource(R.string.vocab_search_clear))
                    }
                }
            }
        }
    }
}

/** A topic's colour from its "#RRGGBB" string; an unreadable one gives grey. */
private fun topicColor(color: String): Color =
    runCatching { Color(android.graphics.Color.parseColor(color)) }.getOrDefault(Color(0xFFB0BEC5))
