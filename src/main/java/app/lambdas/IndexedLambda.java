package app.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The count-changed callback a star adapter starts with (kind 24): it takes the new count of
 * selected stars and does nothing until the sheet sets its own.
 */
public final class IndexedLambda implements Function1 {
    public final int kind;

    public IndexedLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object count) {
        return Unit.INSTANCE;
    }
}
