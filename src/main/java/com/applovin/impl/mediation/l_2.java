/*
 * Stores an activity, an app-open ad and four callbacks, and passes them all to the ad's
 * showAppOpenAd in one call when run.
 */
package com.applovin.impl.mediation;

import android.app.Activity;

import appopen.AppOpenAd2;
import kotlin.jvm.functions.Function0;

/** The delayed step of an app-open show where no loading dialog could be hosted: shows the ad. */
public final class l_2 implements Runnable {
    /**
     * All fields are final, so run uses exactly the values given at construction.
     */
    private final Activity activity;
    private final AppOpenAd2 ad;
    private final Function0 onShowed;
    private final Function0 onShowFailed;
    private final Function0 onPrepareFailed;
    private final Function0 onDismissed;

    public l_2(Activity activity, AppOpenAd2 ad, Function0 onShowed, Function0 onShowFailed, Function0 onPrepareFailed, Function0 onDismissed) {
        this.activity = activity;
        this.ad = ad;
        this.onShowed = onShowed;
        this.onShowFailed = onShowFailed;
        this.onPrepareFailed = onPrepareFailed;
        this.onDismissed = onDismissed;
    }

    @Override
    public void run() {
        // The callbacks are passed in the order showAppOpenAd takes them: showed, show failed,
        // prepare failed, dismissed; swapping two would fire the wrong one.
        ad.showAppOpenAd(activity, onShowed, onShowFailed, onPrepareFailed, onDismissed);
    }
}
