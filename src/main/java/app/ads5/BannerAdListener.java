/*
 * Passes Google Mobile Ads banner callbacks for one load request on to every AdEventObserver in
 * the registry, and reports the load result to a suspended coroutine. Clicks and successful loads
 * are also sent to AdEventTracker with the request's activity and ad unit id. On a successful load
 * it attaches a paid-event listener and posts a BannerLoadInfo that includes the elapsed load
 * time. On a failed load it posts an AdFailureRecord instead. Both records go to the
 * CancellableContinuation held in coroutineHolder, so the waiting caller resumes with whichever
 * result arrives.
 */
package app.ads5;

import android.app.Activity;

import com.ads.control.ads.AdUnit;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.lifecycle.ListenerRegistry;

import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import app.wrapper.TypedHolder;

import app.ads4.AdManager;

import app.valvabex.AdEventObserver;

import app.util2.ActivityResultHolder;

import tracking.AdEventTracker;

import containers.BaseContainer;

import holders.AppContextHolder;

import ads.format.AdFormat;

import app.admodel.AdFailureRecord;
import app.admodel.BannerInfo;
import app.admodel.BannerLoadInfo;

public final class BannerAdListener extends AdListener {
    public final AdView adView;
    /**
     * Its value is read when a result is posted, not when the listener is built.
     */
    public final TypedHolder coroutineHolder;
    public final ListenerRegistry adListeners;
    /**
     * Wall-clock milliseconds when the load began; onAdLoaded subtracts it from the current time
     * to get the load duration.
     */
    public final long loadStartTime;
    public final AdmobRequest adContext;

    public BannerAdListener(ListenerRegistry adListeners, TypedHolder coroutineHolder, AdmobRequest adContext, AdView adView, long loadStartTime) {
        this.adListeners = adListeners;
        this.coroutineHolder = coroutineHolder;
        this.adContext = adContext;
        this.adView = adView;
        this.loadStartTime = loadStartTime;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // The result is unused; getClass only throws NullPointerException if the instance is null.
        AdManager.getInstance().getClass();
        AdmobRequest adapter = this.adContext;
        Activity activity = adapter.activity;
        AdUnit adUnit = adapter.adUnit;
        AdEventTracker.trackAdClick(activity, adUnit.getAdUnitId());
        // Observers are notified in registry order, after the click has been tracked.
        for (AdEventObserver observer : this.adListeners.listeners) {
            observer.getClass();
            observer.onClicked();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        for (AdEventObserver observer : this.adListeners.listeners) {
            observer.getClass();
            observer.onClosed();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        loadAdError.getClass();
        super.onAdFailedToLoad(loadAdError);
        for (AdEventObserver observer : this.adListeners.listeners) {
            observer.getClass();
            // Each observer gets its own ActivityResultHolder wrapping the same LoadAdError, and
            // the continuation gets another one.
            ActivityResultHolder errorBundle = new ActivityResultHolder(loadAdError);
            observer.onLoadFailed(errorBundle);
            Unit unit = Unit.INSTANCE;
        }
        ActivityResultHolder errorBundle2 = new ActivityResultHolder(loadAdError);
        // coroutineHolder.value must be a CancellableContinuation, or the cast throws ClassCastException.
        BaseContainer.post(new AdFailureRecord(this.adContext.adUnit.getAdUnitId(), errorBundle2), (CancellableContinuation) this.coroutineHolder.value);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        for (AdEventObserver observer : this.adListeners.listeners) {
            observer.getClass();
            observer.onImpression();
            Unit unit = Unit.INSTANCE;
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        AdmobRequest request = this.adContext;
        Activity activity = request.activity;
        AdUnit adUnit = request.adUnit;
        String adUnitId = adUnit.getAdUnitId();
        AdFormat adFormat = AdFormat.BANNER;
        AdView adView2 = this.adView;
        AdEventTracker.trackLoadSuccess(activity, adUnitId, adFormat, adView2.getResponseInfo());
        // The paid-event listener is attached only after a successful load, and it keeps both the
        // view and the request.
        adView2.setOnPaidEventListener(new AppContextHolder(23, adView2, request));
        for (AdEventObserver observer : this.adListeners.listeners) {
            observer.getClass();
            observer.onLoaded();
            Unit unit = Unit.INSTANCE;
        }
        // Elapsed load time, for example a load started at 1000 ms that finishes at 1450 ms gives
        // 450.
        long currentTimeMillis = System.currentTimeMillis() - this.loadStartTime;
        BannerInfo bannerInfo = new BannerInfo(adView2, adUnit.getAdUnitId(), request.bannerType);
        // Observers are notified first. The continuation then receives the view, the unit id, the
        // banner type and the same registry.
        BaseContainer.post(new BannerLoadInfo(currentTimeMillis, bannerInfo, this.adListeners), (CancellableContinuation) this.coroutineHolder.value);
    }
}
