/*
 * Runs one of three Adjust reads on a background task and hands the result to a listener.
 * doInBackground picks the read by the task code, and onPostExecute casts the stored target to the
 * listener type for that same code. The code and the target must agree, because a mismatched pair
 * fails with a ClassCastException when the result is delivered.
 */
package com.adjust.sdk;

import android.content.Context;

import com.adjust.sdk.scheduler.AsyncTaskExecutor;

public final class g0_2 extends AsyncTaskExecutor {
    public final int a;
    public final Object b;

    public g0_2(final Object target, final int taskType) {
        this.a = taskType;
        this.b = target;
    }

    // 0 reads the SDK version, 1 the enabled state, anything else the Google ad id
    @Override
    public final Object doInBackground(final Object[] args) {
        switch (a){
        case 0:
            // The task code also fixes the argument array the executor must be given: Void for the
            // version read, and a Context at index 0 for the other two.
            Void[] _args = (Void[]) args;
            return Util.getSdkVersion();
        case 1:
            Context[] _args1 = (Context[]) args;
            return Util.isEnabledFromActivityStateFile(_args1[0]);
        default:
            Context[] _args2 = (Context[]) args;
            final ILogger logger = AdjustFactory.getLogger();
            final String googleAdId = Util.getGoogleAdId(_args2[0]);
            logger.debug(com.mbridge.msdk.dycreator.baseview.a_2.A("GoogleAdId read ", googleAdId));
            return googleAdId;
        }
    }

    @Override
    public final void onPostExecute(final Object result) {
        switch (a){
        case 0:
            ((OnSdkVersionReadListener) b).onSdkVersionRead((String)result);
            return;
        case 1:
            ((OnIsEnabledListener) b).onIsEnabledRead((Boolean)result);
            return;
        default:
            final OnGoogleAdIdReadListener googleAdIdReadListener = (OnGoogleAdIdReadListener) b;
            // Only the ad-id listener is null-checked, so a null target here drops the result,
            // while a null target in the other cases throws.
            if (googleAdIdReadListener == null) {
                return;
            }
            googleAdIdReadListener.onGoogleAdIdRead((String)result);
        }
    }
}
