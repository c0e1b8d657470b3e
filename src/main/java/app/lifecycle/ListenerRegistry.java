package app.lifecycle;

import java.util.concurrent.CopyOnWriteArrayList;

import app.valvabex.AdEventObserver;
import app.util2.ActivityResultHolder;
import ads.nativestate.InterstitialAdHolder;
import ads.nativestate.NativeAdState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lifecycle listener collection with composite creation.
 * Supports nesting — composite listeners can wrap parent listeners.
 */
/** @noinspection ALL*/
public final class ListenerRegistry {

    public final CopyOnWriteArrayList<AdEventObserver> listeners = new CopyOnWriteArrayList<>();

    /**
     * The result has no parent, so events reach only this registry's listeners.
     */
    public static CompositeLifecycleListener createComposite(ListenerRegistry registry, boolean z, int mask) {
        // Default-argument mask: bit 2 set means z was not given.
        if ((mask & 2) != 0) z = false;
        return new CompositeLifecycleListener(null, registry, z);
    }

    /** The same composite under the name the banner loader calls; mask bit 2 again means z was not given. */
    public static CompositeLifecycleListener createListener(ListenerRegistry registry, boolean z, int mask) {
        return createComposite(registry, z, mask);
    }

    /** Hands this registry's ad events on to the given listener as well. */
    public final void setAdListener(AdEventObserver listener) {
        addListener(listener);
    }

    /** Runs the block on any event of this registry's ad. */
    public final void add(final Function0<Unit> block) {
        addListener(new AdEventObserver() {
            @Override public void onLoadFailed(ActivityResultHolder errorBundle) { block.invoke(); }
            @Override public void onLoaded() { block.invoke(); }
            @Override public void onShowFailed(ActivityResultHolder errorBundle) { block.invoke(); }
            @Override public void onAdReady(InterstitialAdHolder holder) { block.invoke(); }
            @Override public void onImpression() { block.invoke(); }
            @Override public void onRewarded(NativeAdState state) { block.invoke(); }
            @Override public void onNextAction2() { block.invoke(); }
            @Override public void onClosed() { block.invoke(); }
            @Override public void onClicked() { block.invoke(); }
        });
    }

    /**
     * Duplicates by equals are skipped, so each listener is notified once per event.
     */
    public final void addListener(AdEventObserver listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public final void removeListener(AdEventObserver listener) {
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }
}
