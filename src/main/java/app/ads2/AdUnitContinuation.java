/*
 * Continuation for InterstitialAdLoader.loadWithTimeout. On resume it stores the incoming result
 * and calls that method again with null and zero arguments plus this object. A suspended marker
 * goes up as is, and other values are boxed.
 */
package app.ads2;

import coroutines.ResultBox;

import com.ads.control.ads.AdUnit;

import kotlin.Result;

public final class AdUnitContinuation extends yp.c_2 {
    public AdUnit adUnit;
    public Object result;
    public int label;
    public final InterstitialAdLoader owner;

    public AdUnitContinuation(InterstitialAdLoader interstitialadloader, yp.c_2 continuation) {
        super(continuation);
        owner = interstitialadloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the sign bit changes, so the resume step already held in label survives.
        label |= 0x80000000;
        obj = owner.loadWithTimeout(null, null, 0L, this);
        if (obj == xp.a_2.COROUTINE_SUSPENDED)
            return obj;
        return ResultBox.box(obj);
    }
}
