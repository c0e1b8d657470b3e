/*
 * Adds no members; marks screen-level state as a subtype of MviState.
 */
package app.ui.common;

import viewmodel.MviState;

public interface ScreenModel extends MviState {
}
