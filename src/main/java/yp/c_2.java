package yp;

import kotlin.coroutines.Continuation;

/**
 * Base of a decompiled suspend function's state machine: Kotlin's own
 * kotlin.coroutines.jvm.internal.ContinuationImpl, under its obfuscated name.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public c_2(Continuation<Object> completion) {
        super(completion);
    }
}
