/*
 * RecyclerView adapter for a row of rating stars backed by a list of Booleans, one per star. A
 * star click builds a new list through ClickListener kind 0 and passes it to setItemsAndNotify.
 * That method stores the list, reports the selected count to onCountChanged and redraws every row.
 * Binding picks the filled, unfilled or highlighted icon from the row's own flag and from whether
 * any star is selected.
 */
package app.rating3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.speaklanguage.ailanguagechat.R;

import databinding.RatingItemBinding;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import ui.bottomsheet.RatingViewHolder;

public final class RatingAdapter extends RecyclerView.Adapter {
    /**
     * One Boolean per star, where true means selected; elements are unboxed directly, so they must
     * be Booleans.
     */
    public ArrayList items;
    /**
     * Must be set before setItemsAndNotify is called; it receives the new selected count.
     */
    public Function1 onCountChanged;

    /**
     * Counts the true entries, e.g. true, true, false gives 2.
     */
    public final int countSelected() {
        ArrayList items = this.items;
        int count = 0;
        if (items != null && items.isEmpty()) {
            return 0;
        }
        int size = items.size();
        int index = 0;
        while (index < size) {
            Object item = items.get(index);
            index++;
            // Reached only if the count wraps past Integer.MAX_VALUE.
            if ((Boolean) item && ++count < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public final void setItemsAndNotify(ArrayList newItems) {
        this.items = newItems;
        Function1 function1 = this.onCountChanged;
        // An empty list reports a count of 0.
        boolean empty = newItems.isEmpty();
        int count = 0;
        if (!empty) {
            int size = newItems.size();
            int index = 0;
            while (index < size) {
                Object item = newItems.get(index);
                index++;
                if ((Boolean) item && ++count < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        // The count is delivered before the refresh, so the listener gets it before the rows
        // rebind.
        function1.invoke(count);
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatingViewHolder viewHolder = (RatingViewHolder) holder;
        boolean selected = (Boolean) this.items.get(position);
        RatingItemBinding binding = (RatingItemBinding) viewHolder.binding;
        AppCompatImageView star = binding.ivStar;
        ArrayList items = this.items;
        int iconRes = R.drawable.ic_rate_bottom_sheet_star_unfill;
        boolean anySelected = false;
        // Scans for any selected star, because the row's own flag cannot show whether nothing at
        // all is rated.
        if (items == null || !items.isEmpty()) {
            int size = items.size();
            for (int index = 0; index < size; index++) {
                if ((Boolean) items.get(index)) {
                    anySelected = true;
                    break;
                }
            }
        }
        // Example with 5 stars: if stars 0 to 2 are selected, rows 0 to 2 are filled and rows 3 to
        // 4 unfilled; with none selected, only row 4 gets the highlight icon.
        if (anySelected) {
            if (selected) {
                iconRes = R.drawable.ic_rate_bottom_sheet_star_fill;
            }
        } else if (position == this.items.size() - 1) {
            // nothing rated yet: highlight the last star
            iconRes = R.drawable.ic_rate_bottom_sheet_star_hightlight;
        }
        star.setImageResource(iconRes);
        // Each bind creates a new listener that captures the current position.
        binding.ivStar.setOnClickListener(new ClickListener(this, position, 0));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflated root must be the star image itself, since it is used both as the root and
        // as ivStar.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rate_item_rating, parent, false);
        if (view != null) {
            AppCompatImageView imageView = (AppCompatImageView) view;
            RatingItemBinding binding = new RatingItemBinding(imageView, imageView);
            return new RatingViewHolder(binding);
        }
        com.mbridge.msdk.playercommon.exoplayer2.util.a_2.o("rootView");
        return null;
    }
}
