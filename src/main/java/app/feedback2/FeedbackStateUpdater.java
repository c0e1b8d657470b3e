/*
 * Coroutine block that applies one boolean state to the feedback screen's views, with kind
 * selecting the job. Kind 0 toggles the action button. Any other kind swaps visibility between the
 * message text and the recycler list. invoke builds a fresh instance through create, which stores
 * the boolean in flag, then runs invokeSuspend once. Each emitted value therefore gets its own
 * instance, and the block finishes without suspending.
 */
package app.feedback2;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.OmidSessionRegistry;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.coroutine.impl.ContinuationImpl;
import kotlin.ResultKt;

import com.elrino.rates.feedback.FeedbackActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FeedbackStateUpdater extends ContinuationImpl implements Function2<Object, Object, Object> {
    public final FeedbackActivity activity;
    /**
     * The value handed to create, read once by invokeSuspend.
     */
    public boolean flag;
    /**
     * 0 selects the button update and anything else selects the text/list swap. create passes it
     * on so new instances keep the same job.
     */
    public final int kind;

    public FeedbackStateUpdater(FeedbackActivity feedbackActivity, Continuation coroutineContinuation, int i) {
        // Arity 2 matches Function2: the boolean value plus the continuation.
        super(2, coroutineContinuation);
        this.kind = i;
        this.activity = feedbackActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation coroutineContinuation) {
        switch (this.kind) {
            case 0:
                FeedbackStateUpdater feedbackStateUpdater = new FeedbackStateUpdater(this.activity, coroutineContinuation, 0);
                feedbackStateUpdater.flag = ((Boolean) obj).booleanValue();
                return feedbackStateUpdater;
            default:
                FeedbackStateUpdater feedbackStateUpdater2 = new FeedbackStateUpdater(this.activity, coroutineContinuation, 1);
                feedbackStateUpdater2.flag = ((Boolean) obj).booleanValue();
                return feedbackStateUpdater2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Boolean boolValue = (Boolean) obj;
                boolValue.booleanValue();
                // obj must be a non-null Boolean; the unboxing on the previous line throws for
                // null before any view is touched.
                return ((FeedbackStateUpdater) create(boolValue, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                Boolean boolValue2 = (Boolean) obj;
                boolValue2.booleanValue();
                return ((FeedbackStateUpdater) create(boolValue2, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean state;
        int noResult;
        switch (this.kind) {
            case 0:
                // Enables the submit button and dims it while disabled
                state = this.flag;
                CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, so views change only on
                // success.
                ResultKt.throwOnFailure(obj);
                FeedbackActivity feedbackActivity = this.activity;
                noResult = FeedbackActivity.NO_RESULT;
                ((AppCompatButton) ((OmidSessionRegistry) feedbackActivity.getBinding()).actionButton).setEnabled(state);
                ((AppCompatButton) ((OmidSessionRegistry) feedbackActivity.getBinding()).actionButton).setAlpha(state ? 1.0f : 0.5f);
                break;
            default:
                // Shows either the text view or the list
                state = this.flag;
                CoroutineSingletons suspendState2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FeedbackActivity feedbackActivity2 = this.activity;
                noResult = FeedbackActivity.NO_RESULT;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ((OmidSessionRegistry) feedbackActivity2.getBinding()).messageTextView;
                int listVisibility = 8;
                // 0 is View.VISIBLE and 8 is View.GONE. True shows the message and hides the list;
                // false does the reverse.
                appCompatTextView.setVisibility(state ? 0 : 8);
                RecyclerView recyclerView = (RecyclerView) ((OmidSessionRegistry) feedbackActivity2.getBinding()).recyclerView;
                if (!state) {
                    listVisibility = 0;
                }
                recyclerView.setVisibility(listVisibility);
                break;
        }
        return Unit.INSTANCE;
    }
}
