/*
 * Ad event observer that turns two callbacks into events posted through BaseContainer to one
 * CancellableContinuation. A load failure becomes an AdLoadFailure with the unit's id and error
 * holder. onRewarded becomes an AdLoadResult with the elapsed time since startTimeMs, the ad state
 * and the emitter.
 */
package app.nativead2;

import com.ads.control.ads.AdUnit;

import ads.nativestate.NativeAdState;
import app.valvabex.AdEventObserver;
import ads.result.AdLoadFailure;
import ads.result.AdLoadResult;
import containers.BaseContainer;
import app.lifecycle.ListenerRegistry;
import app.util2.ActivityResultHolder;
import kotlinx.coroutines.CancellableContinuation;

public final class AdLoadListener extends AdEventObserver {
    public final AdUnit adUnit;
    public final long startTimeMs;
    public final CancellableContinuation scope;
    public final ListenerRegistry emitter;

    public AdLoadListener(long startTimeMs, CancellableContinuation scope, ListenerRegistry emitter, AdUnit adUnit) {
        this.startTimeMs = startTimeMs;
        this.scope = scope;
        this.emitter = emitter;
        this.adUnit = adUnit;
    }

    @Override
    public final void onLoadFailed(ActivityResultHolder errorCode) {
        AdLoadFailure event = new AdLoadFailure(this.adUnit.getAdUnitId(), errorCode);
        BaseContainer.post(event, this.scope);
    }

    @Override
    public final void onRewarded(NativeAdState ad) {
        // Wall-clock difference: a start of 1000 and a current time of 1350 give 350 ms. A system
        // clock change between the two readings can make the value negative.
        long elapsedTimeMs = System.currentTimeMillis() - this.startTimeMs;
        AdLoadResult event = new AdLoadResult(elapsedTimeMs, ad, this.emitter);
        BaseContainer.post(event, this.scope);
    }
}
