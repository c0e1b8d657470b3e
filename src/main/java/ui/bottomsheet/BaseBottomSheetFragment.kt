/*
 * Base for bottom sheet dialogs backed by a view binding; the lifecycle overrides are final, so
 * subclasses only supply inflateBinding and setUpViews. The framework calls onCreate, then
 * onCreateDialog, then onCreateView, which assigns binding, then onViewCreated, which calls
 * setUpViews, so binding is ready by the time setUpViews runs.
 */
package ui.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.sheets.BottomSheetShowListener
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.Job

abstract class BaseBottomSheetFragment<T : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: T
    var job: Job? = null

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is STYLE_NORMAL, so only the custom theme changes the sheet's look.
        setStyle(0, R.style.BottomSheetDialogStyle)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A transparent window background together with FLAG_LAYOUT_NO_LIMITS lets the sheet's own
        // rounded content draw without a window frame and past the window bounds.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        dialog.setOnShowListener(
            BottomSheetShowListener(
                dialog,
                this,
                1
            )
        )
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = inflateBinding(layoutInflater)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpViews()
    }

    abstract fun inflateBinding(inflater: LayoutInflater): T

    abstract fun setUpViews()
}
