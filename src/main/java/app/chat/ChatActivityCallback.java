package app.chat;

import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import permission.Denied;
import permission.PermanentlyDenied;
import permission.PermissionResult;

import viewmodel.BaseViewModel;

/**
 * id picks the handler. 0 takes a Boolean grant result, and any other id takes a PermissionResult.
 */
public final class ChatActivityCallback implements Function1 {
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
                int defaultIndex = ChatActivity.defaultIndex;

                if (isGranted) {
                    chatActivity.getViewModel().onAction(PermissionGrantedAction.INSTANCE);
                }


                // The reward ad is shown whether or not the permission was granted.
                chatActivity.getRewardAdManager().show(chatActivity);
                unit = Unit.INSTANCE;
                break;
            }

            default: {
                PermissionResult event = (PermissionResult) p1;
                int defaultIndex = ChatActivity.defaultIndex;

                if (event instanceof PermanentlyDenied) {
                    BaseViewModel chatViewModel = chatActivity.getViewModel();

                    MutableStateFlow uiState = chatViewModel.state;
                    Object object;
                    ChatState chatState;
                    // Retries until no other update changed the state between the read and the
                    // compareAndSet, so concurrent changes are not lost.
                    do {
                        object = uiState.getValue();
                        ChatState chatState2 = (ChatState) object;
                        // Copy with only the eleventh field set; the mask keeps every other field.
                        chatState = ChatState.copy(chatState2, null, null, 0, false, false, false, false, false,
                                false, null, true, false, null, null, null, 64511);
                    } while (!uiState.compareAndSet(object, chatState));
                } else {
                    // A result that is neither PermanentlyDenied nor Denied skips the view model
                    // and returns null instead of Unit.
                    if (!(event instanceof Denied)) {
                        retrofit2.b_2.p();
                        return null;
                    }

                    chatActivity.getViewModel().onAction(new OnMicPermissionResult(false));
                }

                unit = Unit.INSTANCE;
                break;
            }
        }


        return unit;
    }
}
