/*
 * Turns rating-flow outcomes into RateResult values passed to the sheet's onResult callback.
 * onActivityResult maps the feedback screen's result code. onFailure reports review-flow errors,
 * with log text chosen by mode. onComplete reports success from the rate popup.
 */
package ui.rating;

import android.util.Log;

import androidx.activity.result.ActivityResult;

import app.compat.CompatUtils;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.solvavan.terakit.rating.RateAppBottomSheet;
import com.solvavan.terakit.rating.RatePoint;
import com.solvavan.terakit.rating.RateResult;

import results.ResultCallback;

public final class ReviewFlowListener implements OnFailureListener, OnCompleteListener, ResultCallback {
    public final int mode;
    public final RateAppBottomSheet rating;

    public ReviewFlowListener(RateAppBottomSheet ratingSheet, int mode) {
        this.mode = mode;
        this.rating = ratingSheet;
    }

    @Override
    public void onActivityResult(Object result) {
        ActivityResult activityResult = (ActivityResult) result;
        activityResult.getClass();
        RatePoint point = RatePoint.FEEDBACK;
        int resultCode = activityResult.getResultCode();
        RateAppBottomSheet sheet;
        // Android's RESULT_OK (-1) reports success and RESULT_CANCELED (0) reports not rated; any
        // other code reports nothing.
        switch (resultCode) {
            case -1:
                sheet = rating;
                sheet.onResult.invoke(new RateResult.RateSuccess(point), sheet);
                return;
            case 0:
                sheet = rating;
                sheet.onResult.invoke(new RateResult.NotRate(point), sheet);
                return;
        }
    }

    @Override
    public void onFailure(Exception throwable) {
        RateAppBottomSheet sheet;
        // Mode 0 labels the failure as requestReviewFlow and other modes as launchReviewFlow; only
        // the log text differs.
        switch (mode) {
            case 0:
                sheet = rating;
                throwable.getClass();
                // Logging depends on a global flag, but the error result is reported either way.
                if (CompatUtils.sEnabled) {
                    Log.w("TerakitRating", "requestReviewFlow failed", throwable);
                }
                sheet.onResult.invoke(new RateResult.RateError(throwable), sheet);
                return;
            default:
                sheet = rating;
                throwable.getClass();
                if (CompatUtils.sEnabled) {
                    Log.w("TerakitRating", "launchReviewFlow failed", throwable);
                }
                sheet.onResult.invoke(new RateResult.RateError(throwable), sheet);
                return;
        }
    }

    @Override
    public void onComplete(Task task) {
        task.getClass();
        RateAppBottomSheet sheet = rating;
        sheet.onResult.invoke(new RateResult.RateSuccess(RatePoint.RATE_POPUP), sheet);
    }
}
