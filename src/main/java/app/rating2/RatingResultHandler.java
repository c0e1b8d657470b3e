/*
 * Callback for the rating sheet, with the branch picked by kind. Kind 0 stores a new star count
 * into the fragment's ratingState flow. Kind 1, set by RatingClickListener before it launches
 * feedback, reads the ActivityResult code.
 */
package app.rating2;

import androidx.activity.result.ActivityResult;

import app.uninstall.ListenerHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.MutableStateFlow;

import com.solvavan.terakit.rating.RatePoint;

public final class RatingResultHandler implements Function1 {
    public final int kind;
    public final RateBottomSheetFragment this$0;

    public RatingResultHandler(RateBottomSheetFragment rateBottomSheetFragment, int i) {
        this.kind = i;
        this.this$0 = rateBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Object current;
        Integer num;
        int i2 = this.kind;
        RateBottomSheetFragment rateBottomSheetFragment = this.this$0;
        switch (i2) {
            case 0:
                num = (Integer) obj;
                // A null Integer throws here, so the flow never receives null.
                num.getClass();
                MutableStateFlow stateFlow = rateBottomSheetFragment.ratingState;
                // retry until the new rating replaces the current value
                do {
                    current = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(current, num));
                return Unit.INSTANCE;
            default:
                ListenerHolder listenerHolder = rateBottomSheetFragment.listener;
                int resultCode = ((ActivityResult) obj).getResultCode();
                // Result codes -1 (RESULT_OK) and 0 (RESULT_CANCELED) both reach the listener
                // step; any other code skips it.
                if (resultCode == -1 || resultCode == 0) {
                    RatePoint.FEEDBACK.getClass();
                    listenerHolder.getClass();
                }
                return Unit.INSTANCE;
        }
    }
}
