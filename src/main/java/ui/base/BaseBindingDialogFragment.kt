/*
 * A base dialog fragment whose dialog has no title, a transparent window, full width and
 * wrap-content height, and closes on an outside touch. The view binding is created in
 * onCreateView, and setupView runs after it in onViewCreated. The overrides are final, so
 * subclasses supply only createBinding and setupView.
 */
package ui.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import java.util.Objects

abstract class BaseBindingDialogFragment<V : ViewBinding> : DialogFragment() {

    /**
     * Throws if read before onCreateView has assigned it.
     */
    lateinit var binding: V
        private set

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Empty container used as the dialog's content view
        val containerView = RelativeLayout(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Create the dialog with custom view
        val customDialog = Dialog(Objects.requireNonNull(activity)!!)
        // Must come before setContentView, since requesting a window feature after content has
        // been set throws.
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        customDialog.setContentView(containerView)
        customDialog.setCanceledOnTouchOutside(true)

        // Apply transparent background to make only content visible
        customDialog.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        return customDialog
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        @Suppress("UNCHECKED_CAST")
        binding = createBinding(inflater) as V
        return binding.root
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set on each view creation, so a back press cancels the dialog as well as a touch outside
        // it.
        isCancelable = true
        setupView()
    }

    abstract fun createBinding(inflater: LayoutInflater): ViewBinding

    abstract fun setupView()
}
