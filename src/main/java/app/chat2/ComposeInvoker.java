/*
 * Replays one of two composable calls with captured arguments when invoked with a Composer and an
 * int. Kind is fixed by whichever constructor ran, and it picks the target and how the stored
 * Objects are cast back.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Restarts TextActionBar (kind 0) or forwards the three captured values to a ComposableLambda
 * (kind 1).
 */
public final class ComposeInvoker implements Function2 {
    public final int kind;
    public final Object source;
    public final Object label;
    public final Object onClick;
    public final Object onLongClick;
    public final int flags;

    /**
     * Kind 1 expects source to be a ComposableLambda, whose five-argument invoke later receives
     * the three Objects in the order given here, then the Composer and the combined int.
     */
    public ComposeInvoker(ComposableLambda it, Object onPrimary, Object onSecondary, Object onDismiss, int i) {
        this.kind = 1;
        this.source = it;
        this.label = onPrimary;
        this.onClick = onSecondary;
        this.onLongClick = onDismiss;
        this.flags = i;
    }

    public ComposeInvoker(String rawTag, String title, Function0 onCopy, Function0 actionLabel, int i) {
        this.kind = 0;
        this.source = rawTag;
        this.label = title;
        this.onClick = onCopy;
        this.onLongClick = actionLabel;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int b2;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ChatComponents.TextActionBar((String) this.source, (String) this.label, (Function0) this.onClick, (Function0) this.onLongClick, composer, c0_2.D(1 | this.flags));
                return Unit.INSTANCE;
            default:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                // Kind 0 ORs 1 into flags before calling c0_2.D, but this branch ORs 1 into D's
                // result, so the value handed on always has its lowest bit set; with flags 0 it is
                // D(0) | 1, not D(1).
                b2 = c0_2.D(this.flags) | 1;
                ((ComposableLambda) this.source).invoke(this.label, this.onClick, this.onLongClick, composer, b2);
                return Unit.INSTANCE;
        }
    }
}
