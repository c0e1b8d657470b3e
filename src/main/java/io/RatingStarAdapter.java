/*
 * RecyclerView adapter that shows one star image per Boolean in items, where true marks a selected
 * star. setSelectedItems swaps in a new list, reports its count of true entries through
 * onCountChanged and rebinds every row. onCountChanged must be assigned before that, because it is
 * invoked without a null check. Binding picks each row's drawable from its own flag, except that
 * while no entry is true the last row shows the highlight star. Each star also gets a
 * ClickListener that carries its position.
 */
package io;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.landelor.speaklanguage.ailanguagechat.R;

import app.util2.TaggedHolder;
import app.rating3.ClickListener;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class RatingStarAdapter extends RecyclerView.Adapter {

    // Five stars, none filled, until one is tapped.
    public ArrayList<Boolean> items = new ArrayList<>(java.util.Collections.nCopies(5, Boolean.FALSE));
    public Function1<Integer, Unit> onCountChanged;

    /**
     * Counts true entries: [true, true, false, false, false] gives 2. The overflow check fires
     * only after more than Integer.MAX_VALUE matches.
     */
    public final int getSelectedCount() {
        ArrayList<Boolean> arrayList = this.items;
        if (arrayList.isEmpty()) {
            return 0;
        }
        int count = 0;
        for (Boolean bool : arrayList) {
            if (bool.booleanValue() && (count = count + 1) < 0) {
                CollectionsKt.throwCountOverflow();
            }
        }
        return count;
    }

    public final void setSelectedItems(ArrayList<Boolean> arrayList) {
        // The list is kept by reference, not copied.
        this.items = arrayList;
        Function1 function1 = this.onCountChanged;
        int count = 0;
        if (!arrayList.isEmpty()) {
            for (Boolean bool : arrayList) {
                if (bool.booleanValue() && (count = count + 1) < 0) {
                    CollectionsKt.throwCountOverflow();
                }
            }
        }
        function1.invoke(Integer.valueOf(count));
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RatingStarViewHolder taggedHolder = (RatingStarViewHolder) holder;
        taggedHolder.getClass();
        TaggedHolder binding = taggedHolder.binding;
        boolean booleanValue = this.items.get(position).booleanValue();
        ArrayList<Boolean> arrayList = this.items;
        // true while no star is selected yet
        boolean noneSelected = true;
        if (arrayList != null && !arrayList.isEmpty()) {
            Iterator<Boolean> it = arrayList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (it.next().booleanValue()) {
                    noneSelected = false;
                    break;
                }
            }
        }
        int starRes = R.drawable.terakit_rating_ic_star_unfill;
        // With five all-false entries, positions 0 to 3 get the unfilled star and position 4 gets
        // the highlight.
        if (noneSelected) {
            ((AppCompatImageView) binding.second).setImageResource(position == this.items.size() - 1 ? R.drawable.terakit_rating_ic_star_highlight : booleanValue ? R.drawable.terakit_rating_ic_star_fill : R.drawable.terakit_rating_ic_star_unfill);
        } else {
            AppCompatImageView appCompatImageView = (AppCompatImageView) binding.second;
            if (booleanValue) {
                starRes = R.drawable.terakit_rating_ic_star_fill;
            }
            appCompatImageView.setImageResource(starRes);
        }
        ((AppCompatImageView) binding.second).setOnClickListener(new ClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        viewGroup.getClass();
        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.terakit_rating_item_star, viewGroup, false);
        if (inflate != null) {
            // The inflated root is the star image itself, placed in both view slots of the
            // TaggedHolder.
            return new RatingStarViewHolder(new TaggedHolder(11, (AppCompatImageView) inflate, (AppCompatImageView) inflate));
        }
        com.mbridge.msdk.playercommon.exoplayer2.util.a_2.o("rootView");
        return null;
    }
}
