package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The media-click callback a rate-screen media adapter starts with (kind 13): it takes the clicked
 * item and does nothing until the screen sets its own.
 */
public final class ActionFunction implements Function1 {
    public final int kind;

    public ActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object item) {
        return Unit.INSTANCE;
    }
}
