package app.ads2;

import coroutines.ResultBox;

import kotlin.Result;

/**
 * Continuation for loadLandaRenAd. Resuming re-enters that method with this object; a suspended
 * result passes up as is, anything else is wrapped in Result.
 */
public final class LoadAdContinuation extends yp.c_2 {
    public Object result;
    public int label;
    public final LandaRenAdLoader owner;

    public LoadAdContinuation(LandaRenAdLoader dualnativeadloader, yp.c_2 continuation) {
        super(continuation);
        owner = dualnativeadloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        obj = owner.loadLandaRenAd(null, null, null, null, 0L, this);
        if (obj == xp.a_2.COROUTINE_SUSPENDED)
            return obj;
        return ResultBox.box(obj);
    }
}
