/*
 * Semantics node for an editable text field that publishes the field's text, selection, layout
 * access and editing actions, plus a static helper that feeds new text to the field.
 * applyTextInput does nothing unless isComposing is true. When it is, the helper routes the text
 * through the edit processor and the input session if a session exists, or otherwise reports a
 * value with the cursor at the end. onApplySemantics reads the node's fields on every call, so the
 * actions it publishes follow the current singleLine flag, selection and IME options.
 */
package app.holder;

import androidx.recyclerview.widget.b1_2;

import node.DelegatingNode;
import app.dispatch.SemanticsProvider;
import app.ui.state.TextFieldState;
import app.ui.state.ValueChangeHandler;

import autofill.ContentDataType;

import androidx.compose.ui.focus.FocusRequester;

import intrinsics.NodeCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import selection.TextSelectionManager;

import androidx.compose.ui.semantics.AccessibilityAction;
import semantics.SemanticsActions;
import semantics.SemanticsConfig;
import semantics.SemanticsHelpers;
import semantics.SemanticsProperties;

import text.input.CommitTextCommand;
import text.input.EditCommand;
import text.input.DeleteAllCommand;
import text.input.ImeActionValue;
import text.input.ImeOptions;
import text.input.InputSessionUpdater;
import text.input.TextFieldValue;
import text.input.TransformedText;

import textmodel.TextRange;
import textmodel.TextRanges;

public final class TextFieldDrawNode extends DelegatingNode implements SemanticsProvider {
    public TransformedText transformedText;
    public TextFieldValue textFieldValue;
    public TextFieldState editProcessor;
    public boolean singleLine;
    public b1_2 offsetMapping;
    public TextSelectionManager selectionManager;
    public ImeOptions imeOptions;
    public FocusRequester focusRequester;

    public static final void applyTextInput(TextFieldDrawNode node, TextFieldState editProcessor, String text, boolean isComposing) {
        if (isComposing) {
            InputSessionUpdater session = editProcessor.inputSession;
            ValueChangeHandler onValueChange = editProcessor.onValueChange;
            // unit stays null when there is no session, and that selects the fallback below.
            Unit unit = null;
            if (session != null) {
                // Both commands go to processor.apply in one list, so a single new value comes
                // out. That value is pushed to the session with a null old value and then reported
                // through onValueChange.
                List commands = CollectionsKt.listOf(new EditCommand[]{new DeleteAllCommand(), new CommitTextCommand(text, 1)});
                TextFieldValue newValue = editProcessor.processor.apply(commands);
                session.updateState(null, newValue);
                onValueChange.invoke(newValue);
                unit = Unit.INSTANCE;
            }
            // without an active input session the text replaces the value with the cursor at its end
            if (unit == null) {
                int length;
                // For "hello" the selection becomes 5 to 5.
                onValueChange.invoke(new TextFieldValue(text, TextRanges.of(length = text.length(), length), 4));
            }
        }
    }

    @Override
    public final void onApplySemantics(SemanticsConfig receiver) {
        // InputText carries the raw value text while EditableText carries the transformed text, so
        // the two can differ.
        receiver.set(SemanticsProperties.InputText, this.textFieldValue.text);
        receiver.set(SemanticsProperties.EditableText, this.transformedText.getText());
        receiver.set(SemanticsProperties.TextSelectionRange, new TextRange(this.textFieldValue.selection));
        receiver.set(SemanticsProperties.ContentDataType, ContentDataType.Text);
        // Each action gets its own callback instance, told apart by a distinct integer tag or, for
        // insert-at-cursor, by the config itself.
        SemanticsCallback autofillAction = new SemanticsCallback(this, 0);
        receiver.set(SemanticsActions.OnAutofillText, new AccessibilityAction(null, autofillAction));
        // When singleLine is false the node is marked Disabled and IsEditable is false, and the
        // set-text, insert, cut and paste actions are not offered.
        if (!this.singleLine) {
            receiver.set(SemanticsProperties.Disabled, Unit.INSTANCE);
        }
        boolean singleLine = this.singleLine;
        receiver.set(SemanticsProperties.IsEditable, singleLine);
        SemanticsHelpers.getTextLayoutResult(receiver, new SemanticsCallback(this, 1));
        if (singleLine) {
            SemanticsCallback setTextAction = new SemanticsCallback(this, 2);
            receiver.set(SemanticsActions.SetText, new AccessibilityAction(null, setTextAction));
            SemanticsCallback insertTextAction = new SemanticsCallback(this, receiver);
            receiver.set(SemanticsActions.InsertTextAtCursor, new AccessibilityAction(null, insertTextAction));
        }
        NodeCallback setSelectionAction = new NodeCallback(this, 4);
        receiver.set(SemanticsActions.SetSelection, new AccessibilityAction(null, setSelectionAction));
        int imeAction = this.imeOptions.imeAction;
        ActionCallback imeActionCallback = new ActionCallback(this, 3);
        receiver.set(SemanticsProperties.ImeAction, new ImeActionValue(imeAction));
        receiver.set(SemanticsActions.OnImeAction, new AccessibilityAction(null, imeActionCallback));
        ActionCallback clickCallback = new ActionCallback(this, 4);
        receiver.set(SemanticsActions.OnClick, new AccessibilityAction(null, clickCallback));
        ActionCallback longClickCallback = new ActionCallback(this, 5);
        receiver.set(SemanticsActions.OnLongClick, new AccessibilityAction(null, longClickCallback));
        // Copy is offered only while the selection spans at least one character, and cut
        // additionally needs singleLine to be true.
        if (!TextRange.isCollapsed(this.textFieldValue.selection)) {
            ActionCallback copyCallback = new ActionCallback(this, 6);
            receiver.set(SemanticsActions.CopyText, new AccessibilityAction(null, copyCallback));
            if (this.singleLine) {
                ActionCallback cutCallback = new ActionCallback(this, 1);
                receiver.set(SemanticsActions.CutText, new AccessibilityAction(null, cutCallback));
            }
        }
        if (this.singleLine) {
            ActionCallback pasteCallback = new ActionCallback(this, 2);
            receiver.set(SemanticsActions.PasteText, new AccessibilityAction(null, pasteCallback));
        }
    }

    /**
     * Returning true merges descendant semantics into this node's.
     */
    @Override
    public final boolean mergesDescendants() {
        return true;
    }
}
