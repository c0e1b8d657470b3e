/*
 * Resumes NativeAdLoader.loadAds after it suspends, and holds three string fields. invokeSuspend
 * stores the result, sets the label's high bit, and re-enters loadAds with four nulls and itself.
 */
package app.landaren;

import app.continuation.impl.Continuation2;

public final class LoadContinuation extends Continuation2 {
    public String source;
    public String placement;
    public String key;
    public Object result;
    public int label;
    public final NativeAdLoader loader;

    public LoadContinuation(NativeAdLoader loader, Continuation2 completion) {
        super(completion);
        this.loader = loader;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        // loadAds' return value, including a suspension marker, goes back unboxed.
        return this.loader.loadAds(null, null, null, null, this);
    }
}
