/*
 * Defers one ViewBinder.render call for Compose. The constructor stores the render arguments, and
 * invoke forwards them together with the Composer it receives as its first argument.
 */
package app.ui.common;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import components.ViewBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ReminderComposable implements Function2 {
    public final Function0 $action;
    public final long $endMillis;
    public final int $id;
    public final String $label;
    public final int $variant;
    public final long $startMillis;
    public final String $subtitle;
    public final String $title;

    public ReminderComposable(int i, long j, long j2, String str, String str2, String str3, Function0 function0, int i2, int i3) {
        this.$variant = i;
        this.$startMillis = j;
        this.$endMillis = j2;
        this.$title = str;
        this.$subtitle = str2;
        this.$label = str3;
        this.$action = function0;
        this.$id = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = c0_2.D(1);
        ViewBinder.render(this.$variant, this.$startMillis, this.$endMillis, this.$title, this.$subtitle, this.$label, this.$action, composer, changed, this.$id);
        return Unit.INSTANCE;
    }
}
