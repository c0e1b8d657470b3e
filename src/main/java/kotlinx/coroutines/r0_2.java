/*
 * Static entry point for coroutineScope, which suspends until block and every coroutine it
 * launches finish, then returns block's result.
 */
package kotlinx.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/** coroutineScope (CoroutineScopeKt), under its obfuscated class name. */
public final class r0_2 {
    private r0_2() {
    }

    /**
     * completion is the caller's continuation, so this is called only from suspending code.
     */
    public static <R> Object coroutineScope(Function2<? super CoroutineScope, ? super Continuation<? super R>, ?> block, Continuation<? super R> completion) {
        return CoroutineScopeKt.coroutineScope(block, completion);
    }
}
