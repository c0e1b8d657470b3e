/*
 * Modifier node that registers itself with an InputServiceAdapter while attached and publishes its
 * latest layout coordinator into observable state. CursorAnchorInfoUpdater reads that state
 * through textInputModifierNode.layoutResultState to build its screen matrix. attachNode fails if
 * another node is already registered, so each adapter serves one node at a time.
 */
package app.holder;

import androidx.compose.runtime.c0_2;

import app.dispatch.CompositionLocalConsumerNode;
import app.dispatch.GlobalPositionAwareNode;
import app.dispatch.NodeCoordinator;
import app.ui.state.TextFieldState;

import checks.Preconditions;

import ui.ModifierNode;

import selection.TextSelectionManager;

public final class TextInputModifierNode extends ModifierNode implements GlobalPositionAwareNode, CompositionLocalConsumerNode {
    public InputServiceAdapter stateHolder;
    public TextFieldState textFieldValue;
    public TextSelectionManager offsetMapping;
    public final androidx.compose.runtime.MutableState layoutResultState;

    public TextInputModifierNode(InputServiceAdapter stateHolder, TextFieldState textFieldValue, TextSelectionManager offsetMapping) {
        this.stateHolder = stateHolder;
        this.textFieldValue = textFieldValue;
        this.offsetMapping = offsetMapping;
        // The state starts as null, so readers must handle null until setTextLayoutResult is first
        // called.
        this.layoutResultState = c0_2.v(null);
    }

    @Override
    public final void setTextLayoutResult(NodeCoordinator coordinator) {
        this.layoutResultState.setValue(coordinator);
    }

    @Override
    public final void attachNode() {
        InputServiceAdapter pasteWrapper = this.stateHolder;
        // Attaching twice without detaching in between hits this check.
        if (pasteWrapper.textInputModifierNode != null) {
            Preconditions.throwIllegalState("Expected textInputModifierNode to be null");
        }
        pasteWrapper.textInputModifierNode = this;
    }

    @Override
    public final void detachNode() {
        InputServiceAdapter pasteWrapper = this.stateHolder;
        pasteWrapper.unregister(this);
    }
}
