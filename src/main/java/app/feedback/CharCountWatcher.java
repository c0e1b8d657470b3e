/*
 * A TextWatcher that keeps a feedback view model's countState equal to the trimmed length of the
 * typed text. The kind field decides which activity class target is cast to. Kind 0 and the
 * default branch both use com.elrino.rates.feedback.FeedbackActivity. Kind 1 uses the terakit
 * activity. If kind and activity don't match, the cast throws ClassCastException on the first
 * change. Only onTextChanged does any work.
 */
package app.feedback;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;


import com.elrino.rates.feedback.FeedbackActivity;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class CharCountWatcher implements TextWatcher {
    /**
     * Kind 1 picks the terakit activity. Kind 0 and every other value run the same steps on the
     * same class.
     */
    public final int kind;
    public final AppCompatActivity target;

    /**
     * The activity comes first and the kind second, the reverse of the field order.
     */
    public CharCountWatcher(AppCompatActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    // Empty callbacks, one per watcher kind.
    private final void afterTextChangedFirstOpen(Editable editable) {}

    private final void afterTextChangedTeraKit(Editable editable) {}

    private final void afterTextChangedRates(Editable editable) {}

    private final void beforeTextChangedFirstOpen(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeTextChangedTeraKit(int i, int i1, int i2, CharSequence sequence) {}

    private final void beforeTextChangedRates(int i, int i1, int i2, CharSequence sequence) {}

    /**
     * This reads kind and ignores it, so edits after the change are never acted on here.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        int kind = this.kind;
    }
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2,
            int i3) {
        int kind = this.kind;
    }
    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2,
            int i3) {
        int kind = this.kind;
        // length stays 0 for null text, so a cleared or null field stores 0.
        int length = 0;
        AppCompatActivity target = this.target;
        switch (kind) {
            case 0: {
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                final int defaultValue = FeedbackActivity.$default ;
                FeedbackViewModel viewModel = feedbackActivity.getViewModel();
                if (charSequence != null) {
                    // Trimming drops leading and trailing whitespace before counting: "  hi "
                    // stores 2, and a text of only spaces stores 0.
                    CharSequence trimmed = StringsKt.trim(charSequence);
                    if (trimmed != null) {
                        length = trimmed.length();
                    }
                }
                // Atomically replace the stored count with the trimmed text length.
                MutableStateFlow countState = viewModel.countState;
                Object expected;
                // The loop retries until compareAndSet succeeds against the value just read. The
                // intValue call casts that value, so a non-Number in the flow throws
                // ClassCastException.
                do {
                    Object value;
                    expected = value = countState.getValue();
                    ((Number) value).intValue();
                } while (!countState.compareAndSet(expected, length));
                return;
            }
            case 1: {
                // This is a different view model class with its own countState, but the trim and
                // store steps are the same as above.
                feedback.FeedbackViewModel viewModel = ((com.solvavan.terakit.rating.feedback.FeedbackActivity) target).getViewModel();
                if (charSequence != null) {
                    CharSequence trimmed = StringsKt.trim(charSequence);
                    if (trimmed != null) {
                        length = trimmed.length();
                    }
                }
                MutableStateFlow countState = viewModel.countState;
                Object expected;
                do {
                    Object value;
                    expected = value = countState.getValue();
                    ((Number) value).intValue();
                } while (!countState.compareAndSet(expected, length));
                return;
            }
            default: {
                // Reached for any kind other than 0 and 1. The class and steps are the same as
                // case 0.
                com.elrino.rates.feedback.FeedbackActivity feedbackActivity = (com.elrino.rates.feedback.FeedbackActivity) target;
                final int defaultValue = com.elrino.rates.feedback.FeedbackActivity.$default ;
                FeedbackViewModel viewModel = feedbackActivity.getViewModel();
                if (charSequence != null) {
                    CharSequence trimmed = StringsKt.trim(charSequence);
                    if (trimmed != null) {
                        length = trimmed.length();
                    }
                }
                MutableStateFlow countState = viewModel.countState;
                Object expected;
                do {
                    Object value;
                    expected = value = countState.getValue();
                    ((Number) value).intValue();
                } while (!countState.compareAndSet(expected, length));
                return;
            }
        }
    }
}
