/*
 * Keeps a node registered in a ListenerDispatcher's listener list while it is attached: attaching
 * removes and re-adds it to the target, and detaching removes it. With no target set, both calls
 * do nothing.
 */
package event;

import androidx.compose.ui.Modifier.Node;

public final class FocusNode extends Node {
    /**
     * Must be set before attach for the node to be listed.
     */
    public ListenerDispatcher target;

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final void onAttach() {
        ListenerDispatcher originalTarget = this.target;
        // Re-register so the node is listed only once.
        if (originalTarget != null) {
            originalTarget.listeners.remove(this);
        }
        if (originalTarget != null) {
            originalTarget.listeners.add(this);
        }
        this.target = originalTarget;
    }

    @Override
    public final void onDetach() {
        ListenerDispatcher listenerDispatcher = this.target;
        if (listenerDispatcher != null) {
            listenerDispatcher.listeners.remove(this);
        }
    }
}
