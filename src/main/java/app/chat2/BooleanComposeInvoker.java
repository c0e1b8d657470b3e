/*
 * Holds one boolean and, when invoked with a Composer and an int, calls one of two composables
 * with it: kind 0 calls ReportDialogKt.ReasonRadio, and every other kind calls
 * RenmeFenUi.ResultIcon.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import renmefen.RenmeFenUi;

public final class BooleanComposeInvoker implements Function2 {
    public final int kind;
    public final boolean enabled;

    /**
     * Kind comes from the third argument, so (true, 0, 1) builds an invoker that draws ResultIcon
     * with true.
     */
    public BooleanComposeInvoker(boolean z, int i, int i2) {
        this.kind = i2;
        this.enabled = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                ReportDialogKt.ReasonRadio(this.enabled, composer, c0_2.D(1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                RenmeFenUi.ResultIcon(this.enabled, composer2, c0_2.D(1));
                return Unit.INSTANCE;
        }
    }
}
