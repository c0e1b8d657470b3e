/*
 * Handles the two buttons of the uninstall confirmation screen by case index. Case 0 runs the
 * activity's uninstall step. Any other index logs the click, calls
 * AppOpenManager.disableAppResume, logs the chosen reasons, and opens the system details page for
 * this app.
 */
package app.uninstall;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.elrino.firstopen.template1.uninstall.confirm.UninstallConfirmActivity;

import java.util.ArrayList;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import analytics2.Analytics;

import app.ads4.AppOpenManager;

import uninstall2.UninstallReason;

public final class UninstallConfirmClickListener implements View.OnClickListener {

    public final int caseIndex;
    public final UninstallConfirmActivity activity;

    public UninstallConfirmClickListener(UninstallConfirmActivity uninstallConfirmActivity, int i) {
        this.caseIndex = i;
        this.activity = uninstallConfirmActivity;
    }

    @Override
    public final void onClick(View view) {
        final UninstallConfirmActivity confirmActivity = this.activity;
        switch (this.caseIndex) {
            case 0: {
                int defaultIndex = UninstallConfirmActivity.DEFAULT_INDEX;
                confirmActivity.uninstall();
                return;
            }
            default: {
                int defaultIndex = UninstallConfirmActivity.DEFAULT_INDEX;
                Analytics.logEvent("uninstall_reason_click_uninstall");
                AppOpenManager.getInstance();
                AppOpenManager.disableAppResume();
                // A null adapter leaves reasonText null, which String.valueOf logs as the text
                // null.
                ReasonAdapter adapter = confirmActivity.reasonAdapter;
                String reasonText;
                if (adapter != null) {
                    ArrayList reasons = adapter.reasons;
                    ArrayList selected = new ArrayList<>();
                    int size = reasons.size();
                    int index = 0;
                    // Walks reasons in list order, so the logged text follows the screen order,
                    // not the order in which ids were picked.
                    while (index < size) {
                        Object item = reasons.get(index);
                        index++;
                        UninstallReason reason = (UninstallReason) item;
                        if (adapter.selectedIds.contains(reason.id)) {
                            selected.add(item);
                        }
                    }
                    // Joins with semicolons, no prefix or suffix, and limit -1 for no cut-off; for
                    // example, picked rows A and C become A;C as rendered by
                    // ReasonToStringFunction.
                    reasonText = CollectionsKt.joinToString(selected, ";", "", "", -1, "...", new ReasonToStringFunction(0));
                } else {
                    reasonText = null;
                }
                Analytics.logEventWithParams("uninstall_issues", TuplesKt.to("reason", String.valueOf(reasonText)));
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The package: scheme points the settings screen at this app's package name.
                intent.setData(Uri.parse("package:" + confirmActivity.getPackageName()));
                confirmActivity.startActivity(intent);
                return;
            }
        }
    }
}
