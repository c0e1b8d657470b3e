/*
 * Click handler for the rating bottom sheet, with mode selecting the button. Mode 0 reports a
 * not-rated result from the rate popup. Other modes read the selected star count, pass it to
 * onRateClick and log it. Then they either start the Play in-app review request or open
 * FeedbackActivity through the sheet's activity launcher. Review-request outcomes return to the
 * sheet's onResult through MultiCallback and ReviewFlowListener.
 */
package ui.rating;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.analytics.events.EventTracker;

import app.callbacks2.MultiCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.solvavan.terakit.rating.RateAppBottomSheet;
import com.solvavan.terakit.rating.RatePoint;
import com.solvavan.terakit.rating.RateResult;
import com.solvavan.terakit.rating.RatingSDK;
import com.solvavan.terakit.rating.feedback.FeedbackActivity;

import kotlin.TuplesKt;


public final class RatingClickListener implements View.OnClickListener {
    public final int mode;
    public final RateAppBottomSheet rating;

    public RatingClickListener(RateAppBottomSheet ratingSheet, int mode) {
        this.mode = mode;
        this.rating = ratingSheet;
    }

    @Override
    public final void onClick(View view) {
        RateAppBottomSheet sheet;
        switch (mode) {
            case 0:
                sheet = rating;
                sheet.onResult.invoke(new RateResult.NotRate(RatePoint.RATE_POPUP), sheet);
                return;
            default:
                sheet = rating;
                int starCount = sheet.starAdapter.getSelectedCount();

                // With zero stars selected, the click does nothing: no callback, event or screen.
                if (starCount > 0) {
                    sheet.onRateClick.invoke(starCount);
                    EventTracker.logEvent("ratting_click_rate_us", TuplesKt.to("star", starCount));

                    // Example: with starVoteOnStore set to 4, a 4- or 5-star vote goes to the
                    // store review and a 3-star vote goes to feedback.
                    if (starCount >= RatingSDK.getConfig().getStarVoteOnStore()) {
                        FragmentActivity activity = sheet.getActivity();

                        // If the sheet has no attached activity, the review request is skipped and
                        // no result is reported.
                        if (activity != null) {
                            ReviewManager reviewManager = ReviewManagerFactory.create(activity);
                            Task requestReviewFlow = reviewManager.requestReviewFlow();
                            // MultiCallback with code 8 handles completion of the request, and
                            // ReviewFlowListener in mode 0 turns a request failure into RateError.
                            OnCompleteListener listener = new MultiCallback(reviewManager, activity, sheet, 8);
                            requestReviewFlow.addOnCompleteListener(listener).addOnFailureListener(new ReviewFlowListener(sheet, 0));
                        }

                    } else {
                        ActivityResultLauncher launcher = sheet.activityLauncher;
                        FeedbackActivity.Companion companion = FeedbackActivity.Companion;
                        Context context = sheet.requireContext();
                        // Both getClass calls only act as null checks and throw if either value is
                        // null.
                        context.getClass();
                        companion.getClass();

                        Intent showFeedback = new Intent(context, FeedbackActivity.class);
                        // Marks the launch as expecting a result, which the sheet's launcher
                        // callback receives.
                        showFeedback.putExtra("arg_has_activity_result", true);
                        launcher.launch(showFeedback);
                    }
                }

                return;
        }
    }
}
