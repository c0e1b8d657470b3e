package ad.results;

import com.elrino.firstopen.core.ads.SplashAdLoader;

import coroutines.ContinuationImpl;

/**
 * Carries the state of SplashAdLoader.loadSplashByType. delayMillis and mode are slots next to
 * the usual state.
 */
public final class RetryContinuation extends ContinuationImpl {
    public long delayMillis;
    public final SplashAdLoader loader;
    public PlacementMode mode;
    public int label;
    public Object value;

    public RetryContinuation(SplashAdLoader loader, ContinuationImpl continuation) {
        super(continuation);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // flag the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // The result, suspend marker included, is returned as is, with no Result wrapping.
        return this.loader.loadSplashByType(null, null, null, this);
    }
}
