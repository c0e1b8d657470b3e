/*
 * A DialogFragment that shows a white full-screen page with a centered spinner. onCreateDialog
 * paints the window white, onCreateView builds the spinner layout in code, and onStart stretches
 * the window over the whole screen. dismissSafely closes it without failing once state is already
 * saved.
 */
package dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * The full-screen "loading ads" dialog shown for a moment before a full-screen ad opens
 * (tag "PrepareLoadingAdsDialog").
 */
class LoadingDialogFragment : DialogFragment() {

    var fragmentManager2: FragmentManager? = null

    fun setFragmentManager(manager: FragmentManager) {
        fragmentManager2 = manager
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = FrameLayout(inflater.context)
        root.setBackgroundColor(Color.WHITE)
        root.addView(
            ProgressBar(inflater.context),
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER
            )
        )
        return root
    }

    override fun onStart() {
        super.onStart()
        // This is set in onStart, once the dialog's window exists, so the white page covers the
        // screen instead of the dialog's default size.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    /** Dismisses the dialog if it is showing; a dismiss after the state is saved is allowed to be lost. */
    fun dismissSafely() {
        // isAdded skips the call when the fragment isn't attached, and the catch keeps a late
        // dismiss from crashing.
        if (isAdded) {
            try {
                dismissAllowingStateLoss()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }
}
