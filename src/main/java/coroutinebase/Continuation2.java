package coroutinebase;

import kotlin.coroutines.Continuation;

/**
 * Base of a decompiled suspend function's state machine: Kotlin's own
 * kotlin.coroutines.jvm.internal.ContinuationImpl, which runs invokeSuspend on each resume and
 * hands the result to the completion.
 */
public abstract class Continuation2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    @SuppressWarnings("unchecked")
    public Continuation2(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
