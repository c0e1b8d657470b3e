/*
 * Draws the speaking test result screen from a ProgressState and reports taps to emit as
 * NorleVioEvents. A header row with back and the test name is always shown. While isLoading, only
 * a centred spinner follows; otherwise a summary card, the scrollable sentence list and the retry
 * and next buttons appear. Pass and fail colours come from the two file-level constants, and a
 * sentence passes at a score of 80 or more.
 */
package renmefen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.landelor.speaklanguage.ailanguagechat.R

/** Colour of a passed score and of a matched word. */
private val PassColor = Color(0xFF2E7D32)

/** Colour of a failed score and of a word that did not match. */
private val FailColor = Color(0xFFC62828)

/**
 * The result of a finished speaking test: average score, passed and failed counts, each sentence
 * with its score and its spoken words (matched or not), and retry / next.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RenmeFenContent(state: ProgressState, emit: (NorleVioEvent) -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Back stays usable while loading, so the screen can be left before results arrive.
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = { emit(NorleVioEvent.Back) }) {
                Text(text = stringResource(R.string.speaking_result_back))
            }
            Text(text = state.testName, style = MaterialTheme.typography.titleMedium)
        }
        if (state.isLoading) {
            // weight(1f) gives the spinner all the height left under the header, centring it in
            // the screen body.
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            // Summary card with the average, then the passed count in the pass colour and the
            // failed count in the fail colour.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant)
                    .padding(20.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.speaking_result_average, state.averageScore),
                    style = MaterialTheme.typography.headlineMedium,
                )
                Text(
                    text = stringResource(R.string.speaking_result_passed, state.passedCount),
                    color = PassColor,
                )
                Text(
                    text = stringResource(R.string.speaking_result_failed, state.failedCount),
                    color = FailColor,
                )
            }
            // weight(1f) lets the list take the height between the card and the buttons and scroll
            // within it, so the buttons stay on screen however many sentences there are.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().weight(1f),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // itemsIndexed supplies the position used for the sentence number below; an empty
                // entries list shows only the card and the buttons.
                itemsIndexed(state.entries) { index, entry ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clip(RoundedCornerShape(12.dp))
                            .background(MaterialTheme.colorScheme.surface)
                            .padding(12.dp),
                    ) {
                        // Sentences are numbered from 1, so the entry at index 0 reads as sentence
                        // 1; a score of 80 is shown in the pass colour and 79 in the fail colour.
                        Text(
                            text = stringResource(R.string.speaking_result_sentence_score, index + 1, entry.score),
                            color = if (entry.score >= 80) PassColor else FailColor,
                            style = MaterialTheme.typography.labelLarge,
                        )
                        Text(text = entry.text, style = MaterialTheme.typography.bodyLarge)
                        // Spoken words wrap onto further lines when they don't fit, and each is
                        // coloured by whether it matched.
                        FlowRow(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                            for (detail in entry.details) {
                                Text(
                                    text = detail.word,
                                    color = if (detail.isMatched) PassColor else FailColor,
                                    style = MaterialTheme.typography.bodyMedium,
                                )
                            }
                        }
                    }
                }
            }
            // Shown only once loading ends, so Retry and Next can't be sent while results are
            // loading; equal weights give each button half the row.
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = { emit(NorleVioEvent.Retry) }, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(R.string.speaking_result_retry))
                }
                Button(onClick = { emit(NorleVioEvent.Next) }, modifier = Modifier.weight(1f)) {
                    Text(text = stringResource(R.string.speaking_result_next))
                }
            }
        }
    }
}
