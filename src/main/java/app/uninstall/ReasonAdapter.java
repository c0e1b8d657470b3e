/*
 * Shows uninstall reasons as checkable rows and keeps the chosen reason ids in selectedIds, which
 * outlives any row view. Each bind sets the check from that set and installs a click listener that
 * toggles the id and reports through onSelectionChanged whether any reason is chosen.
 */
package app.uninstall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.landelor.speaklanguage.ailanguagechat.R;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

import uninstall2.UninstallReason;

public final class ReasonAdapter extends RecyclerView.Adapter {
    public final ArrayList reasons;
    /**
     * A LinkedHashSet keeps the ids unique and in the order they were first picked.
     */
    public final LinkedHashSet selectedIds;
    public UninstallConfirmStateHandler onSelectionChanged;

    public ReasonAdapter(ArrayList list) {
        super();
        this.reasons = list;
        this.selectedIds = new LinkedHashSet();
    }

    @Override
    public final int getItemCount() {
        return this.reasons.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ReasonViewHolder holder = (ReasonViewHolder) viewHolder;
        UninstallReason reason = (UninstallReason) this.reasons.get(position);
        holder.reasonText.setText(reason.title);
        CompoundButton checkBox = holder.checkBox;
        ReasonAdapter owner = holder.adapter;
        // Reading the check state from the set, not from the recycled view, stops a reused row
        // from showing another reason's tick.
        boolean selected = owner.selectedIds.contains(reason.id);
        checkBox.setChecked(selected);
        ReasonItemClickListener clickListener = new ReasonItemClickListener(holder, reason, owner, 0);
        View view = holder.itemView;
        view.setOnClickListener(clickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fo_uninstall_confirm_reason_item, parent, false);
        return new ReasonViewHolder(this, Objects.requireNonNull(view));
    }
}
