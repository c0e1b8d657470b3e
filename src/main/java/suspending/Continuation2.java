package suspending;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Base of a state machine that runs in the given context: Kotlin's own
 * kotlin.coroutines.jvm.internal.ContinuationImpl.
 */
public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Continuation2(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
