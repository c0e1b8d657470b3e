/*
 * Resumption frame for InterstitialAdLoader.loadInterstitialAdHighFloor. The non-final fields are
 * slots for the loader, context and ad unit, and invokeSuspend re-enters the loader with this
 * frame.
 */
package app.ads;

import android.content.Context;

import com.ads.control.ads.AdUnit;

import continuation.Continuation2;

public final class LoadInterstitialContinuation extends Continuation2 {
    public InterstitialAdLoader loader;
    public Context context;
    public AdUnit.OnlyId adUnit;
    public Object result;
    public int label;
    public final InterstitialAdLoader owner;

    public LoadInterstitialContinuation(InterstitialAdLoader interstitialAdLoader, Continuation2 continuation2) {
        super(continuation2);
        this.owner = interstitialAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Unlike the app-open frame, the loader's return value is passed through unboxed, whether
        // or not it is the suspended marker.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadInterstitialAdHighFloor(null, null, null, this);
    }
}
