/*
 * Continuation for InterstitialAdLoader.loadWithFallback. On resume it saves the incoming result
 * and calls that method again with this object. A COROUTINE_SUSPENDED marker is returned
 * unchanged, and any other value goes through ResultBox.box.
 */
package app.ads2;

import coroutines.ResultBox;

import com.elrino.firstopen.core.ads.AdUnitId;

import kotlin.Result;

public final class AdUnitIdContinuation extends yp.c_2 {
    public androidx.activity.ComponentActivity adUnitConfig;
    public AdUnitId adUnitId;
    public Object result;
    public int label;
    public final InterstitialAdLoader owner;

    public AdUnitIdContinuation(InterstitialAdLoader interstitialadloader, yp.c_2 continuation) {
        super(continuation);
        owner = interstitialadloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        // Both value arguments are null, so the call's inputs come only from this object and its
        // fields.
        obj = owner.loadWithFallback(null, null, this);
        if (obj == xp.a_2.COROUTINE_SUSPENDED)
            return obj;
        return ResultBox.box(obj);
    }
}
