/*
 * Handles row clicks by a case index fixed at construction. Case 0 toggles the clicked reason's id
 * in its adapter's selection, matches the checkbox to the set, and tells onSelectionChanged
 * whether any reason is still chosen. Any other index passes the click and its three captured
 * objects, cast to other types, to a static handler on another activity class.
 */
package app.uninstall;

import android.view.View;

import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity;
import com.bytedance.sdk.openadsdk.core.dkl.dkl;
import com.bytedance.sdk.openadsdk.core.model.as;

import java.util.LinkedHashSet;
import java.util.Set;

import uninstall2.UninstallReason;

public final class ReasonItemClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final Object viewHolder;
    public final Object reason;
    public final Object adapter;

    public ReasonItemClickListener(Object object, Object object1, Object object2, int i) {
        this.caseIndex = i;
        this.viewHolder = object;
        this.reason = object1;
        this.adapter = object2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                final ReasonViewHolder viewHolder = (ReasonViewHolder) this.viewHolder;
                final UninstallReason reasonItem = (UninstallReason) this.reason;
                ReasonAdapter adapter = (ReasonAdapter) this.adapter;
                LinkedHashSet linkedHashSet = adapter.selectedIds;
                int id = reasonItem.id;
                // When ReasonAdapter builds this listener, the holder's adapter and the captured
                // adapter are the same object, so both names refer to one set.
                Set set = viewHolder.adapter.selectedIds;
                boolean added = set.contains(id);
                if (added) {
                    set.remove(id);
                } else {
                    set.add(id);
                }
                // The checkbox follows the set after the toggle; for example, a selected id 4 is
                // removed and the box is cleared.
                viewHolder.checkBox.setChecked(linkedHashSet.contains(id));
                UninstallConfirmStateHandler onSelectionChanged = adapter.onSelectionChanged;
                if (onSelectionChanged != null) {
                    onSelectionChanged.invoke(!linkedHashSet.isEmpty());
                }
                return;
            default:
        }
        TTWebsiteActivity.b(
                (TTWebsiteActivity) this.viewHolder,
                (dkl) this.reason,
                (as) this.adapter,
                view);
    }
}
