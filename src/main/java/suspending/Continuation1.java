package suspending;

import kotlin.coroutines.Continuation;

/**
 * Base of a state machine that runs without a context of its own: Kotlin's own
 * kotlin.coroutines.jvm.internal.RestrictedContinuationImpl.
 */
public abstract class Continuation1 extends kotlin.coroutines.jvm.internal.RestrictedContinuationImpl {
    public Continuation1(Continuation<Object> completion) {
        super(completion);
    }
}
