/*
 * A dialog fragment that shows setupContent in a ComposeView and also removes itself from its
 * fragment manager when dismissed.
 */
package app.sheets

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.compose.ui.platform.ComposeView

internal abstract class ComposeDialogFragment : BaseDialogFragment() {
    final override fun createContentView(inflater: LayoutInflater): View {
        val frameLayout = FrameLayout(this.requireContext())
        val composeView = ComposeView(this.requireContext())
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full width, and the height of the Compose
        // content.
        frameLayout.addView(composeView, FrameLayout.LayoutParams(-1, -2))
        composeView.setContent {
            setupContent()
        }
        return frameLayout
    }

    abstract fun setupContent()

    final override fun dismiss() {
        // Read before super.dismiss, because the fragment may be detached afterwards and
        // parentFragmentManager would then throw.
        val parentFragmentManager = parentFragmentManager
        super.dismiss()
        // commitAllowingStateLoss lets the removal go ahead even after the state has been saved.
        parentFragmentManager.beginTransaction().apply {
            remove(this@ComposeDialogFragment)
        }.commitAllowingStateLoss()
    }
}
