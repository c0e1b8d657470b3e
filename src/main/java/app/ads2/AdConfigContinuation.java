/*
 * Continuation for NativeAdLoader.loadNativeAd. On resume it stores the incoming result in result
 * and calls that method again with this object. A COROUTINE_SUSPENDED marker is passed up
 * unchanged, and any other value is wrapped by ResultBox.box.
 */
package app.ads2;

import coroutines.ResultBox;

import app.nativead2.CollapsibleNativeAd;

import kotlin.Result;

public final class AdConfigContinuation extends yp.c_2 {
    public CollapsibleNativeAd adConfig;
    public Object result;
    public int label;
    public final NativeAdLoader owner;

    public AdConfigContinuation(NativeAdLoader nativeadloader, yp.c_2 continuation) {
        super(continuation);
        owner = nativeadloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // OR-ing in the top bit keeps the lower bits of label, which hold the resume point.
        label |= 0x80000000;
        obj = owner.loadNativeAd(null, null, null, 0L, this);
        if (obj == xp.a_2.COROUTINE_SUSPENDED)
            return obj;
        return ResultBox.box(obj);
    }
}
