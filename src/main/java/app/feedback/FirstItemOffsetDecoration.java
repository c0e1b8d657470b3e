package app.feedback;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.d1_2;
import androidx.recyclerview.widget.u1_2;
import androidx.recyclerview.widget.y1_2;

import com.elrino.rates.feedback.FeedbackActivity;

/**
 * Adds a left inset to the first adapter item only. At density 2.625 it is 16 × 2.625 = 42 px,
 * truncated rather than rounded.
 */
public final class FirstItemOffsetDecoration extends d1_2 {
    public final FeedbackActivity activity;

    public FirstItemOffsetDecoration(FeedbackActivity feedbackactivity) {
        activity = feedbackactivity;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerview, u1_2 state) {
        rect.getClass();
        view.getClass();
        state.getClass();
        // A view without a holder gets position -1 and no inset.
        y1_2 holder = RecyclerView.M(view);
        int i;
        if (holder != null)
            i = holder.getAbsoluteAdapterPosition();
        else
            i = -1;
        // Only the first item gets a 16dp left inset.
        if (i == 0)
            rect.left = (int) (16F * activity.getResources().getDisplayMetrics().density);
    }
}
