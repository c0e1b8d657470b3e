/*
 * Same pass-through step as ContextSuspendBlock, built from a completion continuation alone:
 * failures are rethrown and values are returned as they are.
 */
package app.coroutine;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import suspending.Continuation1;

public final class SuspendBlock extends Continuation1 {
    public SuspendBlock(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return obj;
    }
}
