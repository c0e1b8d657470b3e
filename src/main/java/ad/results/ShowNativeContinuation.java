/*
 * Holds the suspended state of SplashAdLoader.loadSplashByType, with label as the resume point and
 * value as the result passed back in.
 */
package ad.results;

import coroutines.ResultBox;

import com.elrino.firstopen.core.ads.SplashAdLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

import coroutines.ContinuationImpl;

public final class ShowNativeContinuation extends ContinuationImpl {
    public int label;
    public final SplashAdLoader splashAdLoader;
    public Object value;

    public ShowNativeContinuation(SplashAdLoader splashAdLoader, ContinuationImpl completion) {
        super(completion);
        this.splashAdLoader = splashAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the result, then sets the top bit of label without touching its low bits; for
        // example, 3 becomes 0x80000003.
        this.value = object;
        // flag the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // Calls loadSplashByType again with nulls for its three leading arguments; a suspended
        // marker goes straight up, and any other value goes through ResultBox.box.
        object = this.splashAdLoader.loadSplashByType(null, null, null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.box(object);
    }
}
