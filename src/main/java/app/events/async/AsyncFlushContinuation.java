package app.events.async;

import com.facebook.appevents.AtomicFlags;

import kotlin.coroutines.Continuation;

import coroutines.Continuation2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Continuation state for a suspended call to AtomicFlags.s. label records the resume point and result
 * holds the value passed in on resumption.
 */
public final class AsyncFlushContinuation extends Continuation2 {

    public int label;

    public Object result;

    public AtomicBoolean started;

    public AsyncFlushContinuation(final Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return AtomicFlags.s(null, this);
    }

}
