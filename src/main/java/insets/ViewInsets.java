package insets;

import android.view.View;

import androidx.core.view.ViewCompat;

/** Hands window insets to a view. */
public final class ViewInsets {
    private ViewInsets() {
    }

    /** The insets left after the view's own handling (ViewCompat.onApplyWindowInsets). */
    public static Insets applyInsets(View view, Insets insets) {
        return new Insets(ViewCompat.onApplyWindowInsets(view, insets.compat));
    }

    /** The insets left after the view and its children handled them (ViewCompat.dispatchApplyWindowInsets). */
    public static Insets dispatchInsets(View view, Insets insets) {
        return new Insets(ViewCompat.dispatchApplyWindowInsets(view, insets.compat));
    }
}
