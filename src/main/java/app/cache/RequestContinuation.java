/*
 * Resumes LazyValueCache.fetchShared after it suspends. It stores the resumed result, sets the
 * label's high bit, and calls fetchShared again with itself.
 */
package app.cache;

import app.continuation.impl.Continuation2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import state.LoadRequest;
import coroutines.ResultBox;

public final class RequestContinuation extends Continuation2 {
    public LazyValueCache capturedCache;
    public LoadRequest pending;
    public Object result;
    public int label;
    public final LazyValueCache cache;

    public RequestContinuation(LazyValueCache cache, Continuation2 completion) {
        super(completion);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        // The first argument is null here, and the call relies on this continuation, passed last,
        // to carry its state.
        Object value = this.cache.fetchShared(null, this);
        // A suspension marker passes through unchanged so the caller suspends too. Any other value
        // is boxed through ResultBox.
        return value == CoroutineSingletons.COROUTINE_SUSPENDED ? value : ResultBox.box(value);
    }
}
