/*
 * Captures the arguments of one of two composables and replays them when invoked with a Composer
 * and an int. The constructor chosen fixes kind, and kind decides how invoke casts the shared
 * fields back: kind 0 calls ChatComponents.MessageItem with a ChatMessage, and kind 1 calls
 * ReportDialogKt.ReportSheet with an Accuracy.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.chat3.Accuracy;
import app.chat3.ChatMessage;
import kotlin.Function;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeAction implements Function2 {
    public final int kind;
    public final Object first;
    public final String tag;
    /**
     * Holds a Function1 for kind 1 and a Function0 for kind 0, and extra likewise holds a
     * Function1 or a Modifier, so both must match kind or the casts in invoke throw
     * ClassCastException.
     */
    public final Function content;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final Object extra;

    /**
     * Always builds kind 1, which invoke routes to ReportSheet.
     */
    public ComposeAction(Accuracy accuracy, String reason, Function1 answers, Function1 selected, Function0 onSubmit, Function0 onCancel, int i) {
        this.kind = 1;
        this.first = accuracy;
        this.tag = reason;
        this.content = answers;
        this.extra = selected;
        this.onAction = onSubmit;
        this.onDismiss = onCancel;
    }

    /**
     * Always builds kind 0 for MessageItem, storing the Function0 parameter i in content and the
     * Modifier in extra.
     */
    public ComposeAction(ChatMessage chatMessage, String rotationX, Function0 rotationY, Function0 rotation, Function0 i, Modifier content, int kind) {
        this.kind = 0;
        this.first = chatMessage;
        this.tag = rotationX;
        this.onAction = rotationY;
        this.onDismiss = rotation;
        this.content = i;
        this.extra = content;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int i = c0_2.D(1);
                ChatComponents.MessageItem((ChatMessage) this.first, this.tag, this.onAction, this.onDismiss, (Function0) this.content, (Modifier) this.extra, composer, i);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                int b2 = c0_2.D(1);
                ReportDialogKt.ReportSheet((Accuracy) this.first, this.tag, (Function1) this.content, (Function1) this.extra, this.onAction, this.onDismiss, composer, b2);
                return Unit.INSTANCE;
            }
        }
    }
}
