/*
 * Draws the speaking test list in Compose. g_2.l stacks NorleVioScreen above a native ad.
 * NorleVioScreen shows a back row and then either a spinner or a lazy list grouped by level, and
 * NorleVioListItem draws one test row. Both kinds of click leave through onEvent: the back button
 * through a ClickDispatcher and each row through a TaskDispatcher built with that row. The screen
 * holds no state of its own and redraws from the NorleVioState it is given, and each row's badge
 * colour and label follow its TabState.
 */
package com.landelor.speaklanguage.ailanguagechat.presenter.feature.norlevio

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.chat.ClickDispatcher
import app.compose.tasks.TaskDispatcher
import adview.AdViews
import androidx.compose.runtime.currentComposer
import app.nativead.NativeAdHelper
import app.norlevio.navigation.TabEvent
import com.facebook.appevents.g_2
import app.norlevio.navigation.TabItem
import app.norlevio.navigation.TabState
import com.landelor.speaklanguage.ailanguagechat.R
import norlevio.NorleVioState

/** Colour of a completed test's badge. */
private val CompletedColor = Color(0xFF2E7D32)

/**
 * The speaking test list: each level with its name and description, then its tests with their
 * progress; tapping a test sends OpenNorleVio.
 */
@Composable
fun NorleVioScreen(state: NorleVioState, onEvent: (TabEvent) -> Unit) {
    // ClickDispatcher 26 logs speaking_test_back_click and sends NorleVioBackClick.
    val onBack = remember(onEvent) { ClickDispatcher(26, onEvent) }
    // Padding is applied once here, so the header and the list share the 16dp inset, and spacedBy
    // puts 12dp between the header row and the body.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // onBack is remembered with onEvent as its key, so one dispatcher serves every
            // recomposition until a different onEvent arrives.
            TextButton(onClick = { onBack.invoke() }) {
                Text(text = stringResource(R.string.speaking_list_back))
            }
            Text(text = stringResource(R.string.speaking_list_title), style = MaterialTheme.typography.titleLarge)
        }
        // While loading, the spinner takes the place of the whole list, but the header stays so
        // the back button keeps working.
        if (state.isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // A plain loop inside the LazyColumn builder, so the list is flat: each level adds
                // one header item followed by its test rows. For example, two levels with 3 and 2
                // tests give 7 items in the order header, 3 rows, header, 2 rows.
                for (level in state.levels) {
                    // The level_ prefix keeps header keys apart from row keys. Duplicate keys in
                    // one LazyColumn make it throw.
                    item(key = "level_${level.id}") {
                        Column(modifier = Modifier.padding(top = 8.dp)) {
                            Text(text = "${level.code} · ${level.name}", style = MaterialTheme.typography.titleMedium)
                            Text(
                                text = level.description,
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurfaceVariant,
                            )
                        }
                    }
                    val rows = state.itemsOf(level)
                    // Rows are keyed by test id, so a test may appear only once across all levels.
                    // The index restarts at 0 for each level, so numbering restarts per level.
                    itemsIndexed(rows, key = { _, row -> row.target.id }) { index, row ->
                        // TaskDispatcher 13 logs speaking_test_item_click and sends OpenNorleVio.
                        NorleVioListItem(index, row, row.state) { TaskDispatcher(13, onEvent, row).invoke() }
                    }
                }
            }
        }
    }
}

/**
 * One test of the list: its number and title, its progress, and a badge for where it stands.
 */
@Composable
fun NorleVioListItem(index: Int, item: TabItem, state: TabState, onClick: () -> Unit) {
    val test = item.target
    // A row without a summary shows 0 done and an average of 0 rather than hiding its progress
    // line.
    val done = item.summary?.completedCount ?: 0
    val average = item.summary?.averageScore ?: 0
    // The when is exhaustive, so a new TabState value must be given a colour here and a label
    // further down.
    val badgeColor = when (state) {
        TabState.COMPLETED -> CompletedColor
        TabState.CURRENT -> MaterialTheme.colorScheme.primary
        TabState.UPCOMING -> MaterialTheme.colorScheme.outline
    }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(12.dp))
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .clickable(onClick = onClick)
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(8.dp))
                .background(badgeColor)
                .padding(horizontal = 10.dp, vertical = 6.dp),
        ) {
            // The badge shows the 1-based position within the level, so index 0 shows 1.
            Text(text = "${index + 1}", color = Color.White)
        }
        // weight(1f) gives the title column all the width that the badge and the status label
        // leave free.
        Column(modifier = Modifier.weight(1f)) {
            Text(text = test.title, style = MaterialTheme.typography.bodyLarge)
            // Format arguments, in order: completed count, the test's sentence count and the
            // average score, and the string resource must take them in that order. For example, 2
            // done of 5 sentences at an average of 80 passes 2, 5, 80.
            Text(
                text = stringResource(R.string.speaking_list_progress, done, test.sentences.size, average),
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
        }
        Text(
            text = stringResource(
                when (state) {
                    TabState.COMPLETED -> R.string.speaking_list_completed
                    TabState.CURRENT -> R.string.speaking_list_current
                    TabState.UPCOMING -> R.string.speaking_list_upcoming
                }
            ),
            color = badgeColor,
            style = MaterialTheme.typography.labelMedium,
        )
    }
}

/** The speaking tests screen as NorleVioActivity draws it (g_2.l): the list above the placement's native ad. */
@Suppress("UnusedReceiverParameter")
@Composable
fun g_2.l(state: NorleVioState, onEvent: (TabEvent) -> Unit, nativeAd: NativeAdHelper) {
    Column(modifier = Modifier.fillMaxSize()) {
        // weight(1f) gives the list only the height the ad leaves, so the ad stays on screen below
        // it however long the list grows.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            NorleVioScreen(state, onEvent)
        }
        // Draws the caller's nativeAd under the list, passing null, the current composer and 0 as
        // its remaining arguments.
        AdViews.show(nativeAd, null, currentComposer, 0)
    }
}
