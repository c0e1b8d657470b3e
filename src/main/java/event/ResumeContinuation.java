package event;

import continuation.Continuation2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

/** A Continuation2 that hands the result it is resumed with straight on to its completion. */
public final class ResumeContinuation extends Continuation2 {

    public ResumeContinuation(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
