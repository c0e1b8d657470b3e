/*
 * Resumes a suspended emit on a DispatchingCollector by storing the result, flagging the label and
 * calling emit again with itself.
 */
package app.language;

import app.interstitial.DispatchingCollector;

import kotlin.coroutines.Continuation;

import continuations.Continuation2;

public final class LanguageEmitContinuation extends Continuation2 {
    public final DispatchingCollector flow;
    public int label;
    public Object result;

    public LanguageEmitContinuation(DispatchingCollector dispatchingCollector, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.flow = dispatchingCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set, so the state in the lower bits of label survives the resume.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
