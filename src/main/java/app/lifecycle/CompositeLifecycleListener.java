/*
 * Each ad event goes first to the optional parent observer and then to every observer in the
 * registry's list, in list order. onLoadFailed is the one event that suppressDispatch can stop
 * before the registry, and the parent still receives it. onLoaded does not call onLoaded on the
 * registry's observers; it passes each one to a ListenerHolder function instead. The notify
 * methods route network callbacks into these same overrides, so notifyLoaded reaches observers as
 * onRewarded.
 */
package app.lifecycle;

import kotlin.jvm.functions.Function1;

import app.valvabex.AdEventObserver;


import app.util2.ActivityResultHolder;

import ads.nativestate.InterstitialAdHolder;

import ads.nativestate.NativeAdState;

import app.uninstall.ListenerHolder;

public final class CompositeLifecycleListener extends AdEventObserver {

    /**
     * May be null, and every callback checks it. When it is set, it receives each event before any
     * registry observer does.
     */
    public final AdEventObserver parent;
    public final ListenerRegistry registry;
    /**
     * Only onLoadFailed reads this flag. When it is true, a failure reaches the parent but none of
     * the registry's observers.
     */
    public final boolean suppressDispatch;

    public CompositeLifecycleListener(
            AdEventObserver parent,
            ListenerRegistry registry,
            boolean suppressDispatch
    ) {
        this.parent = parent;
        this.registry = registry;
        this.suppressDispatch = suppressDispatch;
    }

    @Override
    public final void onClicked() {
        if (parent != null) parent.onClicked();
        // The registry list is a CopyOnWriteArrayList, so this loop walks a snapshot. An observer
        // added or removed by a callback takes effect from the next event.
        for (Object x : registry.listeners) {
            ((AdEventObserver) x).onClicked();
        }
    }

    @Override
    public final void onClosed() {
        if (parent != null) parent.onClosed();
        for (Object x : registry.listeners) {
            ((AdEventObserver) x).onClosed();
        }
    }

    @Override
    public final void onLoadFailed(ActivityResultHolder error) {
        if (parent != null) parent.onLoadFailed(error);
        // The return comes after the parent call, so setting suppressDispatch never hides a
        // failure from the parent.
        if (suppressDispatch) return;
        for (Object x : registry.listeners) {
            ((AdEventObserver) x).onLoadFailed(error);
        }
    }

    @Override
    public final void onShowFailed(ActivityResultHolder error) {
        if (parent != null) parent.onShowFailed(error);
        for (Object x : registry.listeners) {
            ((AdEventObserver) x).onShowFailed(error);
        }
    }

    @Override
    public final void onImpression() {
        if (parent != null) parent.onImpression();
        for (Object x : registry.listeners) {
            ((AdEventObserver) x).onImpression();
        }
    }

    @Override
    public final void onLoaded() {
        if (parent != null) parent.onLoaded();
        // Unlike the other events, each registry entry is handed to a ListenerHolder built with 3,
        // and onLoaded is not called on it directly.
        Function1 forEach = new ListenerHolder(3);
        for (Object x : registry.listeners) {
            forEach.invoke(x);
        }
    }

    @Override
    public final void onAdReady(InterstitialAdHolder ad) {
        if (parent != null) parent.onAdReady(ad);
        for (Object x : registry.listeners) {
            ((AdEventObserver) x).onAdReady(ad);
        }
    }

    @Override
    public final void onRewarded(NativeAdState reward) {
        if (parent != null) parent.onRewarded(reward);
        for (Object x : registry.listeners) {
            ((AdEventObserver) x).onRewarded(reward);
        }
    }

    @Override
    public final void onNextAction2() {
        if (parent != null) parent.onNextAction2();
        for (Object x : registry.listeners) {
            ((AdEventObserver) x).onNextAction2();
        }
    }

    /** The ad network's click, handed on as onClicked. */
    public final void notifyClicked() {
        onClicked();
    }

    /** The ad network's impression, handed on as onImpression. */
    public final void notifyImpression() {
        onImpression();
    }

    /** A loaded native ad, handed on as onRewarded (the observers' loaded-ad event). */
    public final void notifyLoaded(NativeAdState state) {
        onRewarded(state);
    }

    /** A load failure, handed on as onLoadFailed. */
    public final void notifyFailed(ActivityResultHolder error) {
        onLoadFailed(error);
    }
}
