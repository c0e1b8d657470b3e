/*
 * Runs as a suspend lambda that shows an already loaded ad and passes four callbacks on to the
 * show code. invoke uses create to build a fresh copy bound to the given continuation, then runs
 * that copy's invokeSuspend once with Unit. The app-open branch posts a j_2 or l_2 runnable on the
 * main looper after 800 ms. The interstitial branch calls InterstitialAdLoader.showAd directly.
 */
package app.ads;

import kotlin.ResultKt;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.applovin.impl.mediation.j_2;
import com.applovin.impl.mediation.l_2;

import ads.nativestate.InterstitialAdHolder;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import dialogs.LoadingDialogFragment;
import kotlin.coroutines.Continuation;
import continuation.ContinuationImpl;
import appopen.AppOpenAd2;
import androidx.activity.ComponentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * One lambda class serves two show paths, chosen by mode. Mode 0 shows an app-open ad for a
 * ComponentActivity; any other value shows an interstitial through InterstitialAdLoader.showAd.
 */
public final class LoadingDialogLambda extends ContinuationImpl implements Function1<Object, Object> {
    public final Activity activity;
    /**
     * Holds an AppOpenAd2 in mode 0 and an InterstitialAdHolder otherwise. create casts it to
     * match, so a mismatched type throws ClassCastException.
     */
    public final Object ad;
    /**
     * The four callbacks are passed on unchanged, in this order, to the show code of either mode.
     */
    public final Function0 onLoad;
    public final Function0 onFail;
    public final Function0 onDismiss;
    public final Function0 onFinish;
    public final int mode;

    public LoadingDialogLambda(Activity activity, Object obj, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Continuation coroutineContinuation, int mode) {
        super(1, coroutineContinuation);
        this.mode = mode;
        this.activity = activity;
        this.ad = obj;
        this.onLoad = function0;
        this.onFail = function02;
        this.onDismiss = function03;
        this.onFinish = function04;
    }

    @Override
    public final Continuation create(Continuation coroutineContinuation) {
        // Any nonzero mode yields a copy with mode 1, so the copy always takes the interstitial
        // path.
        switch (this.mode) {
            case 0:
                return new LoadingDialogLambda((ComponentActivity) this.activity, (AppOpenAd2) this.ad, this.onLoad, this.onFail, this.onDismiss, this.onFinish, coroutineContinuation, 0);
            default:
                return new LoadingDialogLambda(this.activity, (InterstitialAdHolder) this.ad, this.onLoad, this.onFail, this.onDismiss, this.onFinish, coroutineContinuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Both branches do the same thing. Each call works on a new instance, which leaves
                // this one unchanged.
                return ((LoadingDialogLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((LoadingDialogLambda) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.mode;
        Object obj2 = this.ad;
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (i) {
            case 0:
                // Rethrows the exception if the value passed in is a failed Result, before any UI
                // work starts.
                ResultKt.throwOnFailure(obj);
                ComponentActivity activity = (ComponentActivity) this.activity;
                final AppOpenAd2 appOpenAd2 = (AppOpenAd2) obj2;
                boolean z = activity instanceof FragmentActivity;
                final Function0 function0 = this.onLoad;
                final Function0 function02 = this.onFail;
                final Function0 function03 = this.onDismiss;
                final Function0 function04 = this.onFinish;
                // Only a FragmentActivity has a support fragment manager that can host the dialog.
                // Other activities get the delayed runnable without one.
                if (z) {
                    final LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
                    try {
                        // If showing the dialog fails, for example after the activity has saved
                        // its state, the exception is printed and swallowed, so the delayed
                        // runnable is still posted.
                        loadingDialogFragment.show(((FragmentActivity) activity).getSupportFragmentManager(), "PrepareLoadingAdsDialog");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The dialog is handed to j_2 together with the ad and the callbacks. The l_2
                    // path below receives no dialog.
                    new Handler(Looper.getMainLooper()).postDelayed(new j_2(activity, appOpenAd2, function0, function02, function03, function04, loadingDialogFragment), 800L);
                } else {
                    new Handler(Looper.getMainLooper()).postDelayed(new l_2(activity, appOpenAd2, function0, function02, function03, function04), 800L);
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) obj2;
                Function0 function05 = this.onDismiss;
                Function0 function06 = this.onFinish;
                Activity activity2 = this.activity;
                // This path adds no dialog and no delay: showAd is called at once on the calling
                // thread.
                InterstitialAdLoader.showAd(activity2, interstitialAdHolder, this.onLoad, this.onFail, function05, function06);
                return unit;
        }
    }
}
