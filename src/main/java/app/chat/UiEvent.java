/*
 * A marker interface that places chat UI events under the shared ViewEvent type. It declares no
 * members.
 */
package app.chat;

import app.core.ViewEvent;

public interface UiEvent extends ViewEvent {
}
