package app.interstitial;

import kotlin.coroutines.Continuation;
import app.continuation.Continuation2;

/**
 * Holds a suspended emit call on flow.
 */
public final class EmitContinuation extends Continuation2 {

   public Object result;
   public int label;
   public final DispatchingCollector flow;

    public EmitContinuation(DispatchingCollector dispatchingCollector, Continuation coroutineContinuation) {
        super(coroutineContinuation);
        this.flow = dispatchingCollector;
    }

    @Override // app.continuation.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation makes emit resume from its label instead of starting again.
        return this.flow.emit(null, this);
    }
}
