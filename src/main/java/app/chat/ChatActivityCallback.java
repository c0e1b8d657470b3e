/*
 * Handles the chat screen's permission callbacks as one Function1, and id decides how the argument
 * is read. Id 0 takes a Boolean grant. It reports a grant to the view model and then asks the
 * reward ad manager to show an ad, whose outcome goes back as OnRewardAdResult. Any other id takes
 * a PermissionResult: a permanent denial sets a flag in the state flow, and a plain denial reports
 * OnMicPermissionResult(false).
 */
package app.chat;

import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import permission.Denied;
import permission.PermanentlyDenied;
import permission.PermissionResult;

import ads.loader.AdManager;

public final class ChatActivityCallback implements Function1 {
    /**
     * Chosen at construction; 0 selects the Boolean branch and every other value selects the
     * PermissionResult branch.
     */
    public final int id;
    public final ChatActivity activity;

    public ChatActivityCallback(ChatActivity activity, int id) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        Unit unit;
        int index = this.id;
        ChatActivity chatActivity = this.activity;
        switch (index) {
            case 0: {
                boolean isGranted = ((Boolean) p1).booleanValue();

                if (isGranted) {
                    chatActivity.getMviViewModel().onAction(new OnMicPermissionResult(true));
                }


                // Runs after the grant check whether or not the grant was true; the second lambda
                // does nothing but return Unit.
                chatActivity.getRewardAdManager().forceShowRewardAd(chatActivity, AdManager.REWARD_KEY, rewarded -> {
                    chatActivity.getMviViewModel().onAction(new OnRewardAdResult(rewarded));
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE);
                unit = Unit.INSTANCE;
                break;
            }

            default: {
                PermissionResult event = (PermissionResult) p1;

                if (event instanceof PermanentlyDenied) {
                    ChatViewModel chatViewModel = chatActivity.getMviViewModel();

                    MutableStateFlow uiState = chatViewModel.getState();
                    Object object;
                    ChatState chatState;
                    // Read, copy and compareAndSet repeat until no other writer has changed the
                    // value in between, so a concurrent update is not overwritten.
                    do {
                        object = uiState.getValue();
                        ChatState chatState2 = (ChatState) object;
                        // Copy with only the eleventh field set; every other field is kept.
                        chatState = chatState2.copy(chatState2.getMessages(), chatState2.getInputText(), chatState2.getTurnsRemaining(),
                                chatState2.isSendingAiReply(), chatState2.isRecording(), chatState2.isLoading(), chatState2.isLoadingError(),
                                chatState2.isTurnsDialogVisible(), chatState2.isWatchAdVisible(), chatState2.getPreRecordingText(), true,
                                chatState2.getReportMessageId(), chatState2.getReportSelectedReason(), chatState2.getReportDetails());
                    } while (!uiState.compareAndSet(object, chatState));
                } else {
                    if (!(event instanceof Denied)) {
                        retrofit2.b_2.p();
                        return null;
                    }

                    // A plain denial reaches the view model as an action, while a permanent denial
                    // edits the state flow directly.
                    chatActivity.getMviViewModel().onAction(new OnMicPermissionResult(false));
                }

                unit = Unit.INSTANCE;
                break;
            }
        }


        return unit;
    }
}
