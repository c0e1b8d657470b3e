/*
 * Holds a boolean, a Function0 and an int and, when invoked with a Composer and an int, calls
 * ReportDialogKt.SubmitButton with the first two and c0_2.D of 1 ORed with $changed.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposeInvoker implements Function2 {

    public final boolean enabled;
    public final Function0 content;
    public final int $changed;

    public ToggleComposeInvoker(boolean isLoading, Function0 onSubmit, int i) {
        this.enabled = isLoading;
        this.content = onSubmit;
        this.$changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        ReportDialogKt.SubmitButton(this.enabled, this.content, composer, c0_2.D(1 | this.$changed));
        return Unit.INSTANCE;
    }
}
