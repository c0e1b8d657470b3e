package app.ads2;

import coroutines.ResultBox;

import android.content.Context;

import kotlin.Result;

/**
 * Continuation for loadInterstitial, called on owner. A suspended result passes up
 * unchanged; any other value is wrapped in Result.
 */
public final class ContextContinuation extends yp.c_2 {
    public Context context;
    public Object result;
    public int label;
    public final InterstitialAdLoader owner;

    public ContextContinuation(InterstitialAdLoader interstitialadloader, yp.c_2 continuation) {
        super(continuation);
        owner = interstitialadloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = owner.loadInterstitial(null, null, this);
        if (obj == xp.a_2.COROUTINE_SUSPENDED)
            return obj;
        return ResultBox.box(obj);
    }
}
