/*
 * Click handler for the rating bottom sheet, with the branch picked by kind. The non-zero kind
 * reads the selected star count and logs it. For a positive count it then either starts the Play
 * in-app review flow, when the count reaches a remote-config threshold, or opens FeedbackActivity
 * for a result. RatingResultHandler handles that result.
 */
package app.rating2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import app.callbacks2.MultiCallback;
import app.config.flags.ConfigKeys;
import app.config.flags.RemoteConfigStore;
import app.config.flags.StarVoteOnStore;
import app.rating3.RatingAdapter;
import app.uninstall.ListenerHolder;
import app.util2.ActivityResultHolder;

import analytics2.Analytics;

import com.elrino.rates.feedback.FeedbackActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.TuplesKt;

import com.solvavan.terakit.rating.RatePoint;

public final class RatingClickListener implements View.OnClickListener {
    public final int kind;
    public final RateBottomSheetFragment this$0;

    public RatingClickListener(RateBottomSheetFragment rateBottomSheetFragment, int i) {
        this.kind = i;
        this.this$0 = rateBottomSheetFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        RateBottomSheetFragment rateBottomSheetFragment = this.this$0;
        switch (i) {
            case 0:
                ListenerHolder listenerHolder = rateBottomSheetFragment.listener;
                RatePoint.RATE_POPUP.getClass();
                listenerHolder.getClass();
                return;
            default:
                int intValue = ((RatingAdapter) rateBottomSheetFragment.getAdapterLazy()).countSelected();
                // The star count is logged before any check, so a zero count is still recorded.
                Analytics.logEventWithParams("ratting_click_rate_us", Arrays.copyOf(new Pair[]{TuplesKt.to("star", Integer.valueOf(intValue))}, 1));
                // A count of zero or less ends the click with no review and no feedback screen.
                if (intValue > 0) {
                    ConfigKeys.shared.getClass();
                    // The threshold is a remote-config long. With a threshold of 4, a count of 4
                    // goes to the in-app review and a count of 3 goes to feedback.
                    if (intValue >= RemoteConfigStore.INSTANCE.getRemoteLong(StarVoteOnStore.INSTANCE)) {
                        FragmentActivity activity = rateBottomSheetFragment.getActivity();
                        // Without an attached activity the review flow cannot start, and the click
                        // does nothing more.
                        if (activity != null) {
                            ReviewManager create = ReviewManagerFactory.create(activity);
                            create.getClass();
                            Task requestReviewFlow = create.requestReviewFlow();
                            requestReviewFlow.getClass();
                            // On completion MultiCallback receives the manager, activity and
                            // fragment; on failure ReviewFlowListener kind 0 gets the exception.
                            requestReviewFlow.addOnCompleteListener(new MultiCallback(create, activity, rateBottomSheetFragment, 7)).addOnFailureListener(new ReviewFlowListener(rateBottomSheetFragment, 0));
                            return;
                        }
                        return;
                    }
                    Context context = rateBottomSheetFragment.getContext();
                    if (context != null) {
                        ActivityResultHolder activityResultHelper = rateBottomSheetFragment.activityResultHelper;
                        int p = FeedbackActivity.p;
                        Intent intent = new Intent(context, FeedbackActivity.class);
                        intent.putExtra("arg_has_activity_result", true);
                        // The result callback is stored in primary before launching, so it is
                        // already in place when the result comes back; RatingResultHandler kind 1
                        // then reads the ActivityResult.
                        activityResultHelper.primary = new RatingResultHandler(rateBottomSheetFragment, 1);
                        ActivityResultLauncher launcher = (ActivityResultLauncher) activityResultHelper.secondary;
                        // The launcher is held in secondary and may be null. In that case no
                        // feedback screen opens, even though the callback in primary has already
                        // been replaced.
                        if (launcher != null) {
                            launcher.launch(intent);
                        }
                        return;
                    }
                    return;
                } else {
                    return;
                }
        }
    }
}
