/*
 * Turns a click into one event for a shared callback, choosing the event by a type number fixed at
 * construction. For most types, invoke first logs an analytics event name and then passes a single
 * event or action object to the callback. Types 0 to 9 send chat screen events, 10 and 11 chat
 * history actions, 12 to 19 home actions, 20 to 25 dismiss and settings actions, and 26 onward
 * speaking screen actions. Type 29 and any number not listed fall through to the default branch.
 * Each call returns Unit.
 */
package app.chat;

import app.analytics.Analytics;
import language.DismissAction;
import app.chathistory.ChatHistoryAction;
import app.home.AiChatProgressClick;
import main.tabs.MainTab;
import main.tabs.SelectTabAction;
import app.home.SettingsClick;
import app.home.SpeakingClick;
import app.home.StartChatClick;
import app.settings.LanguageClick;
import app.settings.PrivacyClick;
import app.settings.RateClick;
import app.settings.SettingsBackClick;
import app.settings.ShareClick;
import app.speakingread.ReadBackClick;
import app.speakingread.ReadListenClick;
import app.speakingread.ReadMicClick;
import app.norlevio.NorleVioBackClick;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements Function0 {

    /**
     * This one callback receives the event for every type. What it does with the event is up to
     * the owner.
     */
    public final Function1 callback;
    /**
     * Picks the branch in invoke. A negative value, or one above 28, reaches the default branch.
     */
    public final int type;

    public ClickDispatcher(int type, Function1 callback) {
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (type) {
            // Each branch logs its analytics event before it invokes the callback, so the event is
            // recorded even if the callback throws.
            case 0:
                Analytics.logEvent("ai_chat_back_click");
                callback.invoke(OnBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // The top bar's second action, its turns badge: the turns dialog.
                callback.invoke(ChatUiEvent.OnOutOfTurns);
                return Unit.INSTANCE;
            case 2:
                Analytics.logEvent("ai_chat_mic_click");
                callback.invoke(NorleVioEvent.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                Analytics.logEvent("ai_chat_send_click");
                callback.invoke(OnSendClick.INSTANCE);
                return Unit.INSTANCE;
            case 4:
                // A report needs its message id (OnReportClick); the one id-less action beside send is stop.
                callback.invoke(OnRetryClick.INSTANCE);
                return Unit.INSTANCE;
            case 5:
                // Cases 5 to 8 send their events without logging anything.
                callback.invoke(ChatUiEvent.OnReportDismiss);
                return Unit.INSTANCE;
            case 6:
                // Cases 6 and 8 send the same SplashAdHost event, so the receiver cannot tell
                // which of the two buttons was pressed.
                callback.invoke(ChatUiEvent.SplashAdHost);
                return Unit.INSTANCE;
            case 7:
                callback.invoke(ChatUiEvent.DismissTurnsDialog);
                return Unit.INSTANCE;
            case 8:
                callback.invoke(ChatUiEvent.SplashAdHost);
                return Unit.INSTANCE;
            case 9:
                // Loads the conversation's history again.
                callback.invoke(ChatUiEvent.OnRetryLoadClick);
                return Unit.INSTANCE;
            case 10:
                Analytics.logEvent("chat_history_back_click");
                callback.invoke(ChatHistoryAction.OnBackClicked.INSTANCE);
                return Unit.INSTANCE;
            case 11:
                Analytics.logEvent("chat_history_new_chat_click");
                callback.invoke(ChatHistoryAction.OnStartFirstChatClicked.INSTANCE);
                return Unit.INSTANCE;
            case 12:
                Analytics.logEvent("home_settings_click");
                callback.invoke(SettingsClick.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                Analytics.logEvent("home_start_chat_click");
                callback.invoke(StartChatClick.INSTANCE);
                return Unit.INSTANCE;
            case 14:
                // Case 14 sends the same StartChatClick as case 13. Only the logged name differs,
                // which keeps the two entry points apart in analytics.
                Analytics.logEvent("home_feature_ai_chat_click");
                callback.invoke(StartChatClick.INSTANCE);
                return Unit.INSTANCE;
            case 15:
                Analytics.logEvent("home_feature_vocab_click");
                // A new SelectTabAction for the VOCAB tab is built on every click, not shared.
                // Case 18 does the same under a different analytics name.
                callback.invoke(new SelectTabAction(MainTab.VOCAB));
                return Unit.INSTANCE;
            case 16:
                Analytics.logEvent("home_feature_speaking_click");
                // Cases 16 and 19 both send SpeakingClick and differ only in the event they log.
                callback.invoke(SpeakingClick.INSTANCE);
                return Unit.INSTANCE;
            case 17:
                Analytics.logEvent("home_progress_ai_chat_click");
                callback.invoke(AiChatProgressClick.INSTANCE);
                return Unit.INSTANCE;
            case 18:
                Analytics.logEvent("home_progress_vocab_click");
                callback.invoke(new SelectTabAction(MainTab.VOCAB));
                return Unit.INSTANCE;
            case 19:
                Analytics.logEvent("home_progress_speaking_click");
                callback.invoke(SpeakingClick.INSTANCE);
                return Unit.INSTANCE;
            case 20:
                // Cases 20 to 25 log nothing and pass a singleton action straight to the callback.
                callback.invoke(DismissAction.INSTANCE);
                return Unit.INSTANCE;
            case 21:
                callback.invoke(SettingsBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 22:
                callback.invoke(LanguageClick.INSTANCE);
                return Unit.INSTANCE;
            case 23:
                callback.invoke(RateClick.INSTANCE);
                return Unit.INSTANCE;
            case 24:
                callback.invoke(ShareClick.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                callback.invoke(PrivacyClick.INSTANCE);
                return Unit.INSTANCE;
            case 26:
                Analytics.logEvent("speaking_test_back_click");
                callback.invoke(NorleVioBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 27:
                Analytics.logEvent("speaking_read_back_click");
                callback.invoke(ReadBackClick.INSTANCE);
                return Unit.INSTANCE;
            case 28:
                Analytics.logEvent("speaking_read_listen_click");
                callback.invoke(ReadListenClick.INSTANCE);
                return Unit.INSTANCE;
            // The default branch handles type 29 and also any value outside 0 to 28. Each of these
            // logs the read-mic event and sends ReadMicClick.
            default:
                Analytics.logEvent("speaking_read_mic_click");
                callback.invoke(ReadMicClick.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
