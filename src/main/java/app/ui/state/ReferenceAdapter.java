package app.ui.state;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

import logging.TesterLog;

/**
 * A bound one-argument function reference (Kotlin's FunctionReferenceImpl) whose call is chosen
 * by kind. Kind 0: KeyEventProcessor.process(KeyEvent), a text field's key handler. Kind 4:
 * TesterLog.i(String), the notification scheduler's log line.
 */
public final class ReferenceAdapter extends FunctionReferenceImpl implements Function1 {
    private final int kind;

    public ReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0:
                return ((KeyEventProcessor) this.receiver).process(((androidx.compose.ui.input.key.KeyEvent) p1).getNativeKeyEvent());
            case 4:
                ((TesterLog) this.receiver).i((String) p1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No function reference of kind " + kind);
        }
    }
}
