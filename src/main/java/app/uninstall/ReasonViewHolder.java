/*
 * Holds a reason row's text and checkbox views, found once by id, plus the adapter whose selection
 * the row's click listener changes.
 */
package app.uninstall;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.landelor.speaklanguage.ailanguagechat.R;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {

    public final ReasonAdapter adapter;
    public final TextView reasonText;
    public final CheckBox checkBox;

    public ReasonViewHolder(ReasonAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        final View reasonView = itemView.findViewById(R.id.tvReason);
        this.reasonText = (TextView) reasonView;
        View checkBoxView = itemView.findViewById(R.id.cbCheckbox);
        // Both casts fail when the holder is created if these ids point to other view types.
        this.checkBox = (CheckBox) checkBoxView;
    }
}
