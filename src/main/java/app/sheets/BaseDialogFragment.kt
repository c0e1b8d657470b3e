/*
 * Base class for dialogs that take their content from createContentView, built on a plain Dialog
 * instead of the fragment's default one. The window has no title, a transparent background, a 0.85
 * dim, and full width with height wrapping its content. Key events go to a DialogKeyListener built
 * from this fragment.
 */
package app.sheets

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import com.bumptech.glide.e_2
import kotlinx.coroutines.Job
import lambdas.FragmentLambda

internal abstract class BaseDialogFragment : DialogFragment() {
    var job: Job? = null
    abstract fun createContentView(inflater: LayoutInflater): View

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setCancelable(true)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = createContentView(
        inflater,
    )

    override fun dismiss() {
        // Falls back to dismissAllowingStateLoss when dismiss throws, and ignores a failure of
        // that too. Unlike the bottom sheet base, subclasses may override this.
        runCatching { super.dismiss() }.onFailure { runCatching { dismissAllowingStateLoss() } }
    }

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val relativeLayout = RelativeLayout(activity)
        relativeLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // activity!! throws if the fragment is not attached to an activity when the dialog is
        // created.
        val dialog1 = Dialog(activity!!)
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog1.setContentView(relativeLayout)
        dialog1.setCanceledOnTouchOutside(true)
        dialog1.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(0.85f)
            // ColorDrawable(0) is fully transparent, so only the content's own background shows.
            window.setBackgroundDrawable(ColorDrawable(0))
            // Set after setContentView, so the window spans the full width instead of the theme's
            // dialog width.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            e_2.p(window, FragmentLambda(this, 19))
        }
        dialog1.setOnKeyListener(DialogKeyListener(this))
        return dialog1
    }
}
