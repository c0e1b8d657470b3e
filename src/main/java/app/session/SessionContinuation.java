/*
 * Resume frame for AppHelpers.fetchConfigSuspend: invokeSuspend stores the resumed value, sets the
 * sign bit of label and calls fetchConfigSuspend again with this object as its continuation.
 */
package app.session;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.util2.AppHelpers;

import kotlin.Result;

import kotlin.coroutines.Continuation;

import continuationimpl.Continuation2;

public final class SessionContinuation extends Continuation2 {

    public Object result;

    public int label;

    public SessionContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object resultValue = AppHelpers.fetchConfigSuspend(null, this);
        // The suspended marker passes through unchanged so the caller stays suspended; any other
        // value is boxed by ResultBox.box as the finished result.
        if (resultValue == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return resultValue;
        }
        return coroutines.ResultBox.box(resultValue);
    }
}
