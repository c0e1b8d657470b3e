package app.holder;

import checks.Preconditions;

/** The text input service of one view: the text input modifier node that is attached to it, if any. */
public class InputServiceAdapter {
    public TextInputModifierNode textInputModifierNode;

    /** The node leaves the service; it must be the one attached. */
    public final void unregister(TextInputModifierNode node) {
        if (textInputModifierNode != node) {
            Preconditions.throwIllegalState("Expected textInputModifierNode to be " + node + " but was " + textInputModifierNode);
        }
        textInputModifierNode = null;
    }
}
