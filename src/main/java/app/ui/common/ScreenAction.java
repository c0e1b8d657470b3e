/*
 * Adds no members; marks screen-level intents as a subtype of MviIntent.
 */
package app.ui.common;

import viewmodel.MviIntent;

public interface ScreenAction extends MviIntent {
}
