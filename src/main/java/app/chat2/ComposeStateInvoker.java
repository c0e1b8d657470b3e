/*
 * Holds every argument of ReportDialogKt.ReportContent except the Composer and, when invoked with
 * a Composer and an int, calls it with them in constructor order. The int argument's value is not
 * used, while $changed is ORed with 1 and passed through c0_2.D.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.chat3.Accuracy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeStateInvoker implements Function2 {
    public final Accuracy tag;
    public final String has;
    public final boolean visible;
    public final Function1 content;
    public final Function1 enabled;
    public final Function0 onSubmit;
    public final Function0 onCancel;
    public final int $changed;

    /**
     * Parameter names do not match the fields, for example isLoading becomes visible and
     * requestError becomes enabled; positions, not names, decide what ReportContent receives.
     */
    public ComposeStateInvoker(Accuracy context, String sources, boolean isLoading, Function1 snackbarState, Function1 requestError, Function0 onShare, Function0 onDismiss, int i) {
        this.tag = context;
        this.has = sources;
        this.visible = isLoading;
        this.content = snackbarState;
        this.enabled = requestError;
        this.onSubmit = onShare;
        this.onCancel = onDismiss;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ReportDialogKt.ReportContent(this.tag, this.has, this.visible, this.content, this.enabled, this.onSubmit, this.onCancel, composer, c0_2.D(1 | this.$changed));
        return Unit.INSTANCE;
    }
}
