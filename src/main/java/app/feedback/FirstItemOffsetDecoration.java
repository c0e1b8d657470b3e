/*
 * Adds a left inset only to the item at adapter position 0 of a RecyclerView. The inset is 16
 * times the activity's display density, and other offsets are left as they were.
 */
package app.feedback;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elrino.rates.feedback.FeedbackActivity;

public final class FirstItemOffsetDecoration extends RecyclerView.ItemDecoration {
    public final FeedbackActivity activity;

    public FirstItemOffsetDecoration(FeedbackActivity feedbackactivity) {
        activity = feedbackactivity;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerview, RecyclerView.State state) {
        // These getClass calls throw NullPointerException for a null rect, view or state before
        // any work is done.
        rect.getClass();
        view.getClass();
        state.getClass();
        RecyclerView.ViewHolder holder = recyclerview.getChildViewHolder(view);
        int i;
        // A view with no holder maps to -1 and gets no inset. With density 1.33, the 21.28 product
        // is cut to 21 px.
        if (holder != null)
            i = holder.getAbsoluteAdapterPosition();
        else
            i = -1;
        // Only the first item gets a 16dp left inset.
        if (i == 0)
            rect.left = (int) (16F * activity.getResources().getDisplayMetrics().density);
    }
}
