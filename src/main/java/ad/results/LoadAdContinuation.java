/*
 * Holds the suspended state of SplashAdLoader.loadByConfig: label marks the resume point, value
 * keeps the result passed back in, and config is an extra slot carried across suspension.
 */
package ad.results;

import coroutines.ResultBox;

import app.ads3.BothInterstitialAndNativeFullScreen;

import com.elrino.firstopen.core.ads.SplashAdLoader;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Result;

import coroutines.ContinuationImpl;

public final class LoadAdContinuation extends ContinuationImpl {
    public BothInterstitialAndNativeFullScreen config;
    public int label;
    public final SplashAdLoader splashAdLoader;
    public Object value;

    public LoadAdContinuation(SplashAdLoader splashAdLoader, ContinuationImpl completion) {
        super(completion);
        this.splashAdLoader = splashAdLoader;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Stores the resumed result first, then sets the top bit of label and keeps its low bits,
        // so label 1 becomes 0x80000001.
        this.value = object;
        // flag the call as a resumption of the state machine
        this.label |= Integer.MIN_VALUE;
        // Calls loadByConfig again with nulls for its two leading arguments and this object;
        // COROUTINE_SUSPENDED is returned as is, and any other value goes through ResultBox.box.
        object = this.splashAdLoader.loadByConfig(null, null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return ResultBox.box(object);
    }
}
