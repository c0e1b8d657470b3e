/*
 * The kind chosen at construction fixes the behaviour, so the same class can be registered more
 * than once for separate roles. For kind 1, creating an activity that
 * FirstOpenLauncher.isFirstOpenActivity accepts calls AppOpenManager.disableAdResumeByClick, and
 * resuming such an activity sets AppResumeState.disabledByClick back to false. Kind 0 acts only in
 * onActivityDestroyed, and only for AdActivity instances. Any other kind pairs Adjust.onResume
 * with Adjust.onPause.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.adjust.sdk.Adjust;
import com.google.android.gms.ads.AdActivity;

import app.ads.AdDismissHandler;

import ads.appresume.AppResumeState;

import app.ads4.AppOpenManager;

import java.util.Iterator;

/**
 * Activity lifecycle callbacks; kind 0 tracks dismissed full-screen ads, kind 1 controls
 * app-resume ads, any other kind reports sessions to Adjust.
 */
/** @noinspection ALL*/
public final class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Any value other than 0 and 1, for example 2, takes the Adjust path in resume and pause.
     */
    public final int kind;

    public LifecycleCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only activities that FirstOpenLauncher.isFirstOpenActivity accepts turn off resume ads when created.
        if (kind == 1) {
            if (com.elrino.firstopen.FirstOpenLauncher.isFirstOpenActivity(activity)) {
                AppOpenManager.getInstance();
                AppOpenManager.disableAdResumeByClick();
            }
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        switch (kind) {
            // Kind 0 does nothing on resume; its work happens when the ad activity is destroyed.
            case 0:
                return;
            case 1:
                if (com.elrino.firstopen.FirstOpenLauncher.isFirstOpenActivity(activity)) {
                    AppOpenManager.getInstance();
                    AppResumeState.disabledByClick = false;
                }
                return;
            default:
                Adjust.onResume();
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // This is the same test as the default branch of onActivityResumed, so every
        // Adjust.onResume has a matching Adjust.onPause.
        if (kind != 0 && kind != 1) {
            Adjust.onPause();
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (kind == 0) {
            if (activity instanceof AdActivity) {
                Log.d("AdmobTrackerDismissAdFullScreenManager",
                        "onActivityDestroyed:".concat(activity.getClass().getSimpleName()));
                // Each registered dismiss handler is told.
                Iterator iterator = LifecycleListeners.listeners.iterator();
                // The shared list is a CopyOnWriteArrayList, so a handler may unregister itself
                // inside onAdDismissed without breaking this loop. Each element must be an
                // AdDismissHandler, or the cast throws.
                while (iterator.hasNext()) {
                    ((AdDismissHandler) iterator.next()).onAdDismissed();
                }
            }
        }
    }

    @Override public final void onActivityStarted(Activity activity) {}
    @Override public final void onActivityStopped(Activity activity) {}
    @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {}
}
