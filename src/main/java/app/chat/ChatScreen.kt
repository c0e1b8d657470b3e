/*
 * Draws the chat screen from a single ChatState and sends every tap or edit out as an MviIntent,
 * so the screen keeps no state of its own. A column stacks the top bar, a weighted body and the
 * input row. The body shows a spinner, a retry action or the message list. The turns, microphone
 * and report dialogs are drawn after the column, and each appears only while its state flag is
 * set. isSendingAiReply drives both the typing indicator in the list and the role of the send
 * button.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.chat2.ReportSheet
import app.chat2.chatMessageActions
import app.chat2.retryAction
import app.chat3.MessageRole
import app.permission.ui.MicPermissionContent
import com.landelor.speaklanguage.ailanguagechat.R
import java.util.Date
import theme.AppColors
import viewmodel.MviIntent

/**
 * The AI tutor chat: a top bar with the turns left, the messages (the first AI message shows the
 * chat title, the others their time), the input row with mic and send, and the turns, microphone
 * and report dialogs the state asks for. Every user action goes to [intent] as a chat event.
 */
@Composable
fun ChatScreen(state: ChatState, intent: (MviIntent) -> Unit) {
    // The status-bar, navigation-bar and IME paddings keep the content clear of the system bars,
    // and the input row rises with the keyboard.
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.Background)
            .statusBarsPadding().navigationBarsPadding().imePadding()
    ) {
        // The turns badge is shown only; it does not answer taps here.
        chatTopBar(state.turnsRemaining, false, { intent(ChatUiEvent.OnBackClick) }, {})

        // weight(1f) gives the body all the height the top bar and input row leave, which keeps
        // the input row at the bottom.
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            // isLoading is checked before isLoadingError, so when both are true the spinner wins.
            // The list shows only when neither flag is set, with isSendingAiReply passed as its
            // flag for the typing indicator.
            when {
                state.isLoading -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                state.isLoadingError -> Box(modifier = Modifier.align(Alignment.Center)) {
                    // A tap on the retry action sends ChatUiEvent.OnRetryLoadClick through intent.
                    retryAction { intent(ChatUiEvent.OnRetryLoadClick) }
                }
                else -> messageList(
                    state.messages,
                    state.isSendingAiReply,
                    { intent(OnSpeakMessage(it)) },
                    { intent(OnRetryMessage(it)) },
                    { intent(OnReportClick(it)) },
                    Modifier
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The field is always enabled, so typing goes on while a reply is pending. Each edit
            // goes out as OnInputChange, and the keyboard's send key goes out as OnSendClick.
            chatTextField(state.inputText, true, { intent(OnInputChange(it)) }, { intent(OnSendClick) }, Modifier.weight(1f))
            // Every tap sends NorleVioEvent, and the state decides whether recording starts or
            // stops. The red tint follows isRecording.
            Icon(
                painter = painterResource(R.drawable.ic_mic),
                contentDescription = null,
                tint = if (state.isRecording) Color.Red else AppColors.Primary,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(999.dp))
                    .clickable { intent(NorleVioEvent) }.padding(8.dp)
            )
            // While a reply is being written this button stops it.
            Icon(
                painter = painterResource(if (state.isSendingAiReply) R.drawable.ic_refresh else R.drawable.ic_arrow_forward),
                contentDescription = null,
                tint = Color.White,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(999.dp)).background(AppColors.Primary)
                    .clickable { intent(if (state.isSendingAiReply) OnRetryClick else OnSendClick) }.padding(8.dp)
            )
        }
    }

    // Both a dismiss request and the cancel button send DismissTurnsDialog, so the dialog closes
    // only when the state clears the flag.
    if (state.isTurnsDialogVisible) {
        AlertDialog(
            onDismissRequest = { intent(ChatUiEvent.DismissTurnsDialog) },
            text = { Text(stringResource(R.string.chat_out_of_turns)) },
            confirmButton = {
                if (state.isWatchAdVisible) {
                    // This button exists only while isWatchAdVisible is true. Without it the
                    // dialog has just the cancel button.
                    TextButton(onClick = { intent(ChatUiEvent.OnNorleVioComplete) }) {
                        Text(stringResource(R.string.chat_watch_ad))
                    }
                }
            },
            dismissButton = {
                TextButton(onClick = { intent(ChatUiEvent.DismissTurnsDialog) }) {
                    // This reuses the permission_cancel string for the turns dialog.
                    Text(stringResource(R.string.permission_cancel))
                }
            }
        )
    }

    // A dismiss request and Cancel both send OnMicPermissionDismissed. The settings action sends
    // ChatUiEvent.OnUpgradeClick.
    if (state.isMicPermissionDialogVisible) {
        Dialog(onDismissRequest = { intent(ChatUiEvent.OnMicPermissionDismissed) }) {
            MicPermissionContent(
                onSettingsClick = { intent(ChatUiEvent.OnUpgradeClick) },
                onCancelClick = { intent(ChatUiEvent.OnMicPermissionDismissed) }
            )
        }
    }

    // A non-null reportMessageId opens the sheet. The reason and details are read from the state,
    // and each change is sent back as an event, so the sheet always shows what the state holds.
    if (state.reportMessageId != null) {
        // Submitting sends ChatUiEvent.SplashAdHost, and dismissing sends OnReportDismiss.
        ReportSheet(
            reason = state.reportSelectedReason,
            details = state.reportDetails,
            onReasonSelect = { intent(OnReportReasonChange(it)) },
            onDetailsChange = { intent(OnReportDetailsChange(it)) },
            onSubmit = { intent(ChatUiEvent.SplashAdHost) },
            onDismiss = { intent(ChatUiEvent.OnReportDismiss) }
        )
    }
}
