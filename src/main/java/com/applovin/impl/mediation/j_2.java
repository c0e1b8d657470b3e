package com.applovin.impl.mediation;

import android.app.Activity;

import appopen.AppOpenAd2;
import dialogs.LoadingDialogFragment;
import kotlin.jvm.functions.Function0;

/**
 * The delayed step of an app-open show behind the loading dialog: shows the ad, then takes the
 * dialog down (a failed dismiss is ignored).
 */
public final class j_2 implements Runnable {
    private final Activity activity;
    private final AppOpenAd2 ad;
    private final Function0 onShowed;
    private final Function0 onShowFailed;
    private final Function0 onPrepareFailed;
    private final Function0 onDismissed;
    private final LoadingDialogFragment dialog;

    public j_2(Activity activity, AppOpenAd2 ad, Function0 onShowed, Function0 onShowFailed, Function0 onPrepareFailed, Function0 onDismissed, LoadingDialogFragment dialog) {
        this.activity = activity;
        this.ad = ad;
        this.onShowed = onShowed;
        this.onShowFailed = onShowFailed;
        this.onPrepareFailed = onPrepareFailed;
        this.onDismissed = onDismissed;
        this.dialog = dialog;
    }

    @Override
    public void run() {
        ad.showAppOpenAd(activity, onShowed, onShowFailed, onPrepareFailed, onDismissed);
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
