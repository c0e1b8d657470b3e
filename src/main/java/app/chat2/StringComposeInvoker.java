/*
 * Holds a String and a Function1 and, when invoked with a Composer and an int, calls
 * ReportDialogKt.ReportDetailsField for kind 0 or HomeScreenKt.TipCard for any other kind.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.home.HomeScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StringComposeInvoker implements Function2 {
    public final int kind;
    public final String content;
    public final Function1 text;
    public final int flags;

    /**
     * Argument order is content, flags, kind, callback, so (s, 0, 1, f) builds a TipCard invoker
     * with flags 0.
     */
    public StringComposeInvoker(String content, int i, int i2, Function1 it) {
        this.kind = i2;
        this.content = content;
        this.text = it;
        this.flags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                // p2 is cast to Integer, not Number, so any other Number type throws
                // ClassCastException.
                Integer num = (Integer) p2;
                num.intValue();
                ReportDialogKt.ReportDetailsField(this.content, this.text, composer, c0_2.D(1 | this.flags));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) p1;
                Integer num2 = (Integer) p2;
                num2.intValue();
                HomeScreenKt.TipCard(this.content, this.text, composer2, c0_2.D(1 | this.flags));
                return Unit.INSTANCE;
        }
    }
}
