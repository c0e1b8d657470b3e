/*
 * A bottom sheet whose content view is a ComposeView filled by setupContent.
 */
package app.sheets

import android.view.LayoutInflater
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

internal abstract class ComposeBottomSheetFragment : BaseBottomSheetDialogFragment() {
    final override fun createContentView(inflater: LayoutInflater): View {
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle is destroyed, which ties it to
        // the fragment's view instead of to window detachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            setupContent()
        }
        return composeView
    }

    abstract fun setupContent()
}
