/*
 * Listener for the Play in-app review request task. RatingClickListener registers kind 0 as the
 * task's failure listener. onComplete reaches the fragment's listener with the RATE_POPUP point.
 * onFailure null-checks the exception and then the listener, for either kind.
 */
package app.rating2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.uninstall.ListenerHolder;

import com.solvavan.terakit.rating.RatePoint;

public final class ReviewFlowListener implements OnFailureListener, OnCompleteListener {
    public final int kind;
    public final RateBottomSheetFragment this$0;

    public ReviewFlowListener(RateBottomSheetFragment rateBottomSheetFragment, int i) {
        this.kind = i;
        this.this$0 = rateBottomSheetFragment;
    }

    @Override
    public final void onComplete(Task task) {
        // Only the task reference is null-checked; onComplete does not look at whether the task
        // succeeded.
        task.getClass();
        ListenerHolder listenerHolder = this.this$0.listener;
        RatePoint.RATE_POPUP.getClass();
        listenerHolder.getClass();
    }

    @Override
    public final void onFailure(Exception exc) {
        int i = this.kind;
        RateBottomSheetFragment rateBottomSheetFragment = this.this$0;
        switch (i) {
            case 0:
                exc.getClass();
                ListenerHolder listenerHolder = rateBottomSheetFragment.listener;
                if (exc.getCause() == null) {
                    new Throwable("Request review failed");
                }
                listenerHolder.getClass();
                return;
            default:
                exc.getClass();
                rateBottomSheetFragment.listener.getClass();
                return;
        }
    }
}
