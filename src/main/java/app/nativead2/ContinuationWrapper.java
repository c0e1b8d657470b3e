/*
 * Resumes NativeAdController.pollOrAwaitAdNative after it suspends. It stores the result, sets the
 * label's high bit, and re-enters that method with itself, returning its result unboxed.
 */
package app.nativead2;

import app.continuation.impl.Continuation2;

public final class ContinuationWrapper extends Continuation2 {
    public NativeAdController capturedController;
    public Object result;
    public int label;
    public final NativeAdController controller;

    public ContinuationWrapper(NativeAdController controller, Continuation2 completion) {
        super(completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as resumed before re-entering the suspend function.
        label |= Integer.MIN_VALUE;
        return controller.pollOrAwaitAdNative(this);
    }
}
