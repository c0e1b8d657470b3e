/*
 * Resumption frame for AppOpenAdLoader.loadAppOpenAd. When resumed, it stores the incoming result,
 * flags label and calls back into the loader with itself.
 */
package app.ads;

import coroutines.ResultBox;

import android.content.Context;

import kotlin.Result;

import continuation.Continuation2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadAdContinuation extends Continuation2 {
    public Context context;
    public Object result;
    public int label;
    public final AppOpenAdLoader loader;

    public LoadAdContinuation(AppOpenAdLoader appOpenAdLoader, Continuation2 continuation2) {
        super(continuation2);
        this.loader = appOpenAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resumption that uses this frame, rather
        // than a fresh start.
        this.label |= Integer.MIN_VALUE;
        Object loadAppOpenAd = this.loader.loadAppOpenAd(null, null, this);
        // The suspended marker is passed through as is; any other return value is boxed before it
        // is returned.
        return loadAppOpenAd == CoroutineSingletons.COROUTINE_SUSPENDED ? loadAppOpenAd : ResultBox.box(loadAppOpenAd);
    }
}
