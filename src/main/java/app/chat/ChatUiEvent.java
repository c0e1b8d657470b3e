package app.chat;

import viewmodel.MviIntent;

/**
 * Marker interface for chat events.
 */
public interface ChatUiEvent extends MviIntent {
    ChatUiEvent OnOutOfTurns = new Named("OnOutOfTurns");
    ChatUiEvent DismissTurnsDialog = new Named("DismissTurnsDialog");
    /** Watch an ad for more turns (turns dialog). */
    ChatUiEvent OnNorleVioComplete = new Named("OnNorleVioComplete");
    ChatUiEvent OnRewardEarned = new Named("OnRewardEarned");
    ChatUiEvent OnRetryLoadClick = new Named("OnRetryLoadClick");
    OnBackClick OnBackClick = app.chat.OnBackClick.INSTANCE;
    /** Go to settings (mic permission dialog). */
    ChatUiEvent OnUpgradeClick = new Named("OnUpgradeClick");
    ChatUiEvent OnMicPermissionDismissed = new Named("OnMicPermissionDismissed");
    ChatUiEvent OnReportDismiss = new Named("OnReportDismiss");
    /** Submit the report form. */
    ChatUiEvent SplashAdHost = new Named("SplashAdHost");

    /** An event without data: one instance each, equal only to itself. */
    final class Named implements ChatUiEvent {
        private final String name;

        Named(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
