/*
 * Runs once a bottom sheet dialog is shown, and type decides which fragment class target must be.
 * Type 0 clears system window fitting and bottom padding on the sheet and each of its ancestor
 * views, then posts a g_2 task. Any other type starts a coroutine on the fragment's lifecycleScope
 * that hides the navigation bar after a delay, and posts a g_2 task on the sheet.
 */
package app.sheets

import android.content.DialogInterface
import android.view.View
import androidx.lifecycle.lifecycleScope
import ui.bottomsheet.BaseBottomSheetFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.g_2
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.launch

internal class BottomSheetShowListener(
    private val dialog: BottomSheetDialog,
    private val target: BottomSheetDialogFragment,
    private val type: Int,
) : DialogInterface.OnShowListener {
    
    override fun onShow(dialogInterface: DialogInterface) {
        when (type) {
            // Here target must be a BaseBottomSheetDialogFragment, or the cast below throws
            // ClassCastException.
            0 -> {
                // Dialog of a BaseBottomSheetDialogFragment
                val fragment = target as BaseBottomSheetDialogFragment
                val bottomSheet = dialog.findViewById<View>(
                    R.id.design_bottom_sheet,
                )
                if (bottomSheet != null) {
                    var current: View? = bottomSheet
                    // Walks from the sheet up to the root of the view tree. Clearing
                    // fitsSystemWindows and bottom padding at every level lets the sheet reach the
                    // bottom edge of the screen instead of stopping above an inset.
                    while (current != null) {
                        current.fitsSystemWindows = false
                        if (current.paddingBottom > 0) {
                            current.setPadding(
                                current.paddingLeft,
                                current.paddingTop,
                                current.paddingRight,
                                0,
                            )
                        }
                        current = (current.parent as? View)
                    }
                    // Posted, so it runs on the UI thread after this callback returns rather than
                    // during it.
                    bottomSheet.post(g_2(bottomSheet, fragment))
                }
            }
            else -> {
                // Dialog of a BaseBottomSheetFragment
                val fragment = target as BaseBottomSheetFragment<*>
                dialog.window?.let { window ->
                    fragment.job?.cancel()
                    fragment.job =
                        fragment.lifecycleScope.launch {
                            hideNavigationBarWithLog(window)
                        }
                    fragment.job?.start()
                }
                val bottomSheet = dialog.findViewById<View>(
                    R.id.design_bottom_sheet,
                )
                bottomSheet?.post(g_2(5, bottomSheet))
            }
        }
    }
}
