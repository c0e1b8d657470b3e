/*
 * Suspend block that, when run in a coroutine scope, sends a fixed size request to a BannerHost.
 * Kind 0 sends PrimaryRequest and any other kind sends AlternateRequest. invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit. invokeSuspend checks the incoming
 * result and calls setSize once without suspending.
 */
package app.ads.banner;

import app.adsize.AlternateRequest;
import app.adsize.PrimaryRequest;
import app.common.CoroutineResultsKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.suspending.SuspendBlock;

public final class BannerLoadCoroutine extends SuspendBlock implements Function2<Object, Object, Object> {
    public final int kind;
    public final BannerHost this$0;

    public BannerLoadCoroutine(BannerHost bannerHost, Continuation coroutineContinuation, int i) {
        super(2, coroutineContinuation);
        this.kind = i;
        this.this$0 = bannerHost;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        int i = this.kind;
        BannerHost bannerHost = this.this$0;
        // create keeps the request choice, so the copy it returns sends the same size as this
        // instance; any kind other than 0 becomes 1.
        switch (i) {
            case 0:
                return new BannerLoadCoroutine(bannerHost, coroutineContinuation, 0);
            default:
                return new BannerLoadCoroutine(bannerHost, coroutineContinuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        switch (i) {
            case 0:
                // Each call builds a new instance bound to the given continuation and runs it with
                // Unit as the resumed value.
                return ((BannerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((BannerLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        BannerHost bannerHost = this.this$0;
        switch (i) {
            case 0:
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // checkResult runs on the resumed value before any work; the block then finishes
                // in this one step, so the COROUTINE_SUSPENDED marker read above is not returned
                // on this path.
                CoroutineResultsKt.checkResult(obj);
                bannerHost.setSize(PrimaryRequest.INSTANCE);
                return Unit.INSTANCE;
            default:
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                CoroutineResultsKt.checkResult(obj);
                bannerHost.setSize(AlternateRequest.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
