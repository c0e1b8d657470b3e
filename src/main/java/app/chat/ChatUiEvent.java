package app.chat;

import viewmodel.MviIntent;

/**
 * Marker interface for chat events.
 */
public interface ChatUiEvent extends MviIntent {

}
