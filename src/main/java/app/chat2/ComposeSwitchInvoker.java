/*
 * Holds one Function0 and, when invoked with a Composer and an int, passes it to one of ten
 * composables picked by kind. Cases 0 to 2 target ChatComponents, 3 and 4 ChatHistoryComposables,
 * 5 HomeScreenKt, 6 and 8 two methods of g_2, 7 ViewBinder, and every other value
 * RenmeFenUi.TopBar.
 */
package app.chat2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c0_2;

import app.home.HomeScreenKt;
import app.chathistory.ChatHistoryComposables;
import widgets.ViewBinder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import renmefen.RenmeFenUi;

// Restarts one of several composables that take a single callback, chosen by kind.
public final class ComposeSwitchInvoker implements Function2 {
    /**
     * Taken from the constructor's second argument, so kind 9, 42 or -1 all fall to the default
     * branch and draw RenmeFenUi.TopBar.
     */
    public final int kind;
    public final Function0 content;

    /**
     * Only the second int sets kind, so new ComposeSwitchInvoker(5, 3, f) shows ChatHistoryTopBar,
     * not ActionButton.
     */
    public ComposeSwitchInvoker(int i, int i2, Function0 it) {
        this.kind = i2;
        this.content = it;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int b2;
        // Every branch casts p1 to Composer and p2 to Number, so a wrong type throws
        // ClassCastException and a null p2 throws NullPointerException. The int's value never
        // reaches the callee, which gets c0_2.D's result for 1 instead.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                b2 = c0_2.D(1);
                ChatComponents.ActionRow(this.content, composer, b2);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                b2 = c0_2.D(1);
                ChatComponents.ActionChip(this.content, composer, b2);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                b2 = c0_2.D(1);
                ChatComponents.ActionIcon(this.content, composer, b2);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                b2 = c0_2.D(1);
                ChatHistoryComposables.ChatHistoryTopBar(this.content, composer, b2);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                b2 = c0_2.D(1);
                ChatHistoryComposables.EmptyState(this.content, composer, b2);
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                b2 = c0_2.D(1);
                HomeScreenKt.ActionButton(this.content, composer, b2);
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                b2 = c0_2.D(1);
                com.facebook.appevents.g_2.c(this.content, composer, b2);
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                b2 = c0_2.D(1);
                ViewBinder.ClickableContent(this.content, composer, b2);
                return Unit.INSTANCE;
            case 8:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                b2 = c0_2.D(1);
                com.facebook.appevents.g_2.k(this.content, composer, b2);
                return Unit.INSTANCE;
            // Reached for any kind outside 0 to 8, so a new target needs its own case placed
            // before this branch rather than a spare number.
            default:
                composer = (Composer) p1;
                ((Number) p2).intValue();
                b2 = c0_2.D(1);
                RenmeFenUi.TopBar(this.content, composer, b2);
                return Unit.INSTANCE;
        }
    }
}
