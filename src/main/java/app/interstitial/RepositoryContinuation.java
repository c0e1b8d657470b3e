package app.interstitial;

import app.continuation.Continuation2;

/**
 * Holds a suspended loadAd call on repository. key keeps a value across the suspension.
 */
public final class RepositoryContinuation extends Continuation2 {


    public Object result;

    public int label;
    public final NativeAdLoader repository;

    public String key;

    public RepositoryContinuation(NativeAdLoader nativeAdRepository, Continuation2 completion) {
        super(completion);
        this.repository = nativeAdRepository;
    }

    @Override // app.continuation.Continuation2
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call so the suspend function continues its state machine.
        this.label |= Integer.MIN_VALUE;
        // Passing this continuation makes loadAd resume from its label rather than start a new
        // load.
        return this.repository.loadAd(null, null, null, this);
    }
}
