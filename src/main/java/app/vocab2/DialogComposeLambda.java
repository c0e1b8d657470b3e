/*
 * Stores the six arguments of a dialog composable call so it can be run again with the same
 * values. Each invoke hands these fields, in constructor order, together with the supplied
 * Composer and a value obtained from c0_2.D(1), to e_2.j, and returns Unit.
 */
package app.vocab2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda that re-invokes the composable with its six captured arguments.
public final class DialogComposeLambda implements Function2<Composer, Integer, Unit> {

    public final boolean     visible;
    public final String      label;
    public final boolean     dismissible;
    public final Function0   onConfirm;
    public final Function0   onDismiss;
    public final Function1   onValueChange;

    /**
     * The trailing changed argument is accepted but not stored; invoke computes its own value
     * instead.
     */
    public DialogComposeLambda(boolean visible, String label, boolean dismissible,
                               Function0   onConfirm,
                               Function0   onDismiss,
                               Function1    onValueChange,
                               int changed) {
        this.visible       = visible;
        this.label         = label;
        this.dismissible   = dismissible;
        this.onConfirm     = onConfirm;
        this.onDismiss     = onDismiss;
        this.onValueChange = onValueChange;
    }

    @Override
    public Unit invoke(Composer m, Integer flags) {
        // The incoming flags are ignored; only this freshly obtained value is forwarded.
        int changed = c0_2.D(1);
        com.bumptech.glide.e_2.j(visible, label, dismissible, onConfirm,
                onDismiss, onValueChange, m, changed);
        return Unit.INSTANCE;
    }
}
