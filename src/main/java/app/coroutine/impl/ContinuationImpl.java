package app.coroutine.impl;

import kotlin.coroutines.Continuation;

/**
 * Base of a decompiled suspend lambda: Kotlin's own kotlin.coroutines.jvm.internal.SuspendLambda
 * (arity = number of parameters, the continuation not counted).
 */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public ContinuationImpl(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
