/*
 * A base bottom sheet that builds its view binding in onCreateView and calls setupView once the
 * view exists. It shows the sheet with BottomSheetDialogStyle over a transparent window and
 * container. The lifecycle overrides are final, so subclasses only supply createBinding and
 * setupView, and that call order is fixed.
 */
package ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landelor.speaklanguage.ailanguagechat.R
import androidx.viewbinding.ViewBinding

abstract class BaseBindingBottomSheet<T : ViewBinding> : BottomSheetDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var binding: T

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The sheet container is looked up when the dialog is shown; if it is not found, its
        // background stays unchanged.
        dialog.setOnShowListener {
            dialog.findViewById<View>(com.landelor.speaklanguage.ailanguagechat.R.id.design_bottom_sheet)
                ?.setBackgroundResource(android.R.color.transparent)
        }
        return dialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's layoutInflater property, not the inflater parameter.
        binding = createBinding(layoutInflater)
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupView()
    }

    abstract fun createBinding(inflater: LayoutInflater): T

    abstract fun setupView()
}
