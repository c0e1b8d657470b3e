/*
 * Continuation step that completes with whatever it is resumed with: a failure result is rethrown,
 * and any other value is returned unchanged.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import suspending.Continuation2;

public final class ContextSuspendBlock extends Continuation2 {
    public ContextSuspendBlock(Continuation coroutineContinuation, CoroutineContext coroutineContext) {
        super(coroutineContinuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
