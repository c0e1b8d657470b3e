package app.coroutine;

import results.CoroutineResultsKt;

import kotlin.coroutines.CoroutineContext;

import continuation.CoroutineContinuation;
import suspending.Continuation2;

/**
 * Works like SuspendBlock but carries an explicit CoroutineContext. A failure is rethrown and any
 * other value is returned unchanged.
 */
public final class ContextSuspendBlock extends Continuation2 {
    public ContextSuspendBlock(CoroutineContinuation coroutineContinuation, CoroutineContext coroutineContext) {
        super(coroutineContinuation, coroutineContext);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineResultsKt.throwOnFailure(obj);
        return obj;
    }
}
