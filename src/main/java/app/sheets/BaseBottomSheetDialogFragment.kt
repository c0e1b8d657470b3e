/*
 * Base class for bottom sheet dialogs that take their view from createContentView. It gives the
 * sheet's window a transparent background and a strong dim. onCreateDialog attaches a
 * BottomSheetShowListener of type 0, which adjusts the sheet once it is shown, and job is
 * cancelled when the view is destroyed.
 */
package app.sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.bumptech.glide.e_2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.Job
import lambdas.FragmentLambda

internal abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    /**
     * Coroutine set by subclasses. onDestroyView cancels it so it does not outlive the view.
     */
    var job: Job? = null

    abstract fun createContentView(inflater: LayoutInflater): View

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = true
    }

    final override fun onDestroyView() {
        super.onDestroyView()
        job?.cancel()
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createContentView(
        inflater,
    )

    /**
     * If the normal dismiss throws, for example after the state has been saved, this falls back to
     * dismissAllowingStateLoss. A failure there is also swallowed, and let returns Unit.
     */
    final override fun dismiss() = runCatching { super.dismiss() }.onFailure { runCatching { dismissAllowingStateLoss() } }
        .let { }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(true)
        dialog.window?.let { window ->
            window.setBackgroundDrawableResource(android.R.color.transparent)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            // A dim of 0.85 darkens the content behind the sheet almost fully.
            window.setDimAmount(0.85f)
            e_2.p(window, FragmentLambda(this, 18))
        }

        dialog.setOnShowListener(
            BottomSheetShowListener(dialog, this, type = 0),
        )
        return dialog
    }
}
