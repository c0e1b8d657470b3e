/*
 * Marker interface with no members, typing main screen events as UiEvents.
 */
package main.tabs;

import viewmodel.UiEvent;

public interface MainEvent extends UiEvent {
}
