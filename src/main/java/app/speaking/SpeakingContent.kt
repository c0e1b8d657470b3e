/*
 * Draws the speaking test from a NorleVioDetailState and turns taps into NorleVioEvents passed to
 * emit. It holds no state of its own apart from the button's colour animation. Back, listen and
 * mic taps go through three ClickDispatchers remembered per emit, so a new emit lambda builds new
 * dispatchers. Progress comes from sentenceCount, currentIndex and completedIndices: each sentence
 * gets a bar, and once the completed set reaches the count, the mic button turns green and shows a
 * check. While isMicPermissionDialogVisible is set, a Dialog holding MicPermissionContent sits
 * over the whole screen.
 */
package app.speaking

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.chat.ClickDispatcher
import app.permission.ui.MicPermissionContent
import com.landelor.speaklanguage.ailanguagechat.R
import valbevo.MicPermissionDenied
import valbevo.NorleVioDetailState
import valbevo.NorleVioEvent
import valbevo.OnDismissMicPermissionDialog

/** Colour of a finished sentence and of the record button once every sentence is done. */
private val SuccessColor = Color(0xFF2E7D32)

/** Colour of the record button while listening. */
private val RecordingColor = Color(0xFFC62828)

/**
 * The speaking test: header with "sentence N of M", one bar per sentence, the sentence to read
 * aloud, "listen to example", and the round mic button; the mic permission dialog over it.
 */
@Composable
fun SpeakingContent(state: NorleVioDetailState, emit: (NorleVioEvent) -> Unit) {
    // ClickDispatcher 27, 28 and 29 log the click and send ReadBackClick, ReadListenClick and
    // ReadMicClick.
    val onBack = remember(emit) { ClickDispatcher(27, emit) }
    val onListen = remember(emit) { ClickDispatcher(28, emit) }
    val onMic = remember(emit) { ClickDispatcher(29, emit) }
    val count = state.sentenceCount
    val sentence = state.currentSentence
    // count must be above zero, so a test that is still loading (count 0, nothing completed) is
    // not shown as finished. Only the set's size is compared with count, not which indices it
    // holds. For example, count 3 with completed {0, 1, 2} gives true, and {0, 2} gives false.
    val allDone = count > 0 && state.completedIndices.size >= count

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { onBack.invoke() }) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = stringResource(R.string.cd_speaking_test_back),
                )
            }
            Column(modifier = Modifier.padding(start = 8.dp)) {
                // A null test shows an empty title line rather than dropping the line.
                Text(text = state.test?.title ?: "", style = MaterialTheme.typography.titleMedium)
                Text(
                    text = if (count == 0) {
                        stringResource(R.string.speaking_detail_subtitle_loading)
                    } else {
                        // currentIndex is zero-based, so index 0 of 5 reads as sentence 1 of 5. A
                        // count of 0 shows the loading subtitle instead.
                        stringResource(R.string.speaking_detail_sentence_of, state.currentIndex + 1, count)
                    },
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                )
            }
        }

        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
            // Each bar takes an equal share of the row through weight(1f). With count 0 no bars
            // are drawn.
            for (index in 0 until count) {
                val color = when {
                    // Completed is checked before current, so a current sentence that is already
                    // done shows green, not primary.
                    index in state.completedIndices -> SuccessColor
                    index == state.currentIndex -> MaterialTheme.colorScheme.primary
                    else -> MaterialTheme.colorScheme.surfaceVariant
                }
                Box(
                    modifier = Modifier
                        .weight(1f)
                        .height(6.dp)
                        .clip(RoundedCornerShape(3.dp))
                        .background(color)
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(16.dp))
                .background(MaterialTheme.colorScheme.surfaceVariant)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                text = stringResource(R.string.speaking_read_aloud_label),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
            )
            // The sentence is wrapped in curly quotes. With no current sentence, the fallback
            // string is shown without quotes.
            Text(
                text = sentence?.let { "\u201C$it\u201D" } ?: stringResource(R.string.speaking_detail_no_sentence),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // A blank or whitespace-only partialText adds no row to the card.
            if (state.partialText.isNotBlank()) {
                Text(
                    text = state.partialText,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.primary,
                )
            }
        }

        // The button is disabled while there is no sentence or while recording, so example
        // playback cannot be started mid-recording from here.
        OutlinedButton(
            onClick = { onListen.invoke() },
            enabled = sentence != null && !state.isRecording,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Icon(painter = painterResource(R.drawable.ic_volume_up), contentDescription = null)
            Spacer(modifier = Modifier.size(8.dp))
            Text(text = stringResource(R.string.speaking_listen_example))
        }

        // Takes all remaining height, which pushes the hint and mic button to the bottom of the
        // column.
        Spacer(modifier = Modifier.weight(1f))

        // allDone is checked before isRecording, so a finished test stays green even if
        // isRecording is still true. The colour change is animated rather than instant.
        val buttonColor = animateColorAsState(
            targetValue = when {
                allDone -> SuccessColor
                state.isRecording -> RecordingColor
                else -> MaterialTheme.colorScheme.primary
            },
            label = "record_btn_color",
        ).value
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The hint follows the same order as the button colour: done, then recording, then
            // idle.
            Text(
                text = stringResource(
                    when {
                        allDone -> R.string.speaking_record_hint_done
                        state.isRecording -> R.string.speaking_record_hint_recording
                        else -> R.string.speaking_record_hint
                    }
                ),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )
            // The mic box stays clickable in every state, including allDone. What a tap does then
            // depends on whoever handles the dispatched event.
            Box(
                modifier = Modifier
                    .size(72.dp)
                    .clip(CircleShape)
                    .background(buttonColor)
                    .clickable { onMic.invoke() },
                contentAlignment = Alignment.Center,
            ) {
                // A check replaces the mic icon once allDone, but the content description stays
                // the same.
                Icon(
                    painter = painterResource(if (allDone) R.drawable.ic_check else R.drawable.ic_mic),
                    contentDescription = stringResource(R.string.cd_speaking_record),
                    tint = Color.White,
                )
            }
        }
    }

    // The dialog is placed outside the Column, so it appears over the whole screen content.
    if (state.isMicPermissionDialogVisible) {
        // Dismissing by back or an outside tap sends the same event as Cancel. Only the settings
        // action sends MicPermissionDenied.
        Dialog(onDismissRequest = { emit(OnDismissMicPermissionDialog) }) {
            MicPermissionContent(
                onSettingsClick = { emit(MicPermissionDenied) },
                onCancelClick = { emit(OnDismissMicPermissionDialog) },
            )
        }
    }
}
