/*
 * When the dialog is shown, finds the bottom sheet's design_bottom_sheet view and posts a g_2
 * runnable on it: code 2 for mode 0 and code 4 otherwise. If the view is missing, nothing is
 * posted. Posting defers the work to the view's message queue instead of running it inside onShow.
 */
package ui.rating;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.datepicker.g_2;
import com.landelor.speaklanguage.ailanguagechat.R;

public final class SheetShowListener implements DialogInterface.OnShowListener {
    public final int mode;
    public final BottomSheetDialog sheet;

    public SheetShowListener(BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.sheet = bottomSheetDialog;
    }

    @Override
    public final void onShow(DialogInterface dialog) {
        switch (mode) {
            case 0:
                View view1 = sheet.findViewById(R.id.design_bottom_sheet);
                if (view1 != null) {
                    view1.post(new g_2(2, view1));
                }
                return;
            default:
                View view2 = sheet.findViewById(R.id.design_bottom_sheet);
                if (view2 != null) {
                    view2.post(new g_2(4, view2));
                }
                return;
        }
    }
}
