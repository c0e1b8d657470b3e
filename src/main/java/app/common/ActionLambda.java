package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click wrapper the chat remembers for one of its callbacks: running it runs the callback. kind
 * only tells the call sites apart.
 */
public final class ActionLambda implements Function0 {
    public final int kind;
    public final Function0 callback;

    public ActionLambda(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
