package lambdas

import androidx.lifecycle.lifecycleScope
import app.sheets.BaseBottomSheetDialogFragment
import app.sheets.BaseDialogFragment
import app.sheets.hideNavigationBarAfterDelay
import kotlinx.coroutines.launch

/**
 * What a sheet or dialog does when its navigation bar shows again; kind selects the host:
 * 18 a BaseBottomSheetDialogFragment, 19 a BaseDialogFragment. Either one hides the bar again
 * after a short delay, in a job the fragment cancels with its view.
 */
internal class FragmentLambda(private val fragment: Any, private val kind: Int) : () -> Unit {

    override fun invoke() {
        when (kind) {
            18 -> {
                val sheet = fragment as BaseBottomSheetDialogFragment
                val window = sheet.dialog?.window ?: return
                sheet.job?.cancel()
                sheet.job = sheet.lifecycleScope.launch { hideNavigationBarAfterDelay(window, HIDE_DELAY_MS) }
            }
            else -> {
                val dialog = fragment as BaseDialogFragment
                val window = dialog.dialog?.window ?: return
                dialog.job?.cancel()
                dialog.job = dialog.lifecycleScope.launch { hideNavigationBarAfterDelay(window, HIDE_DELAY_MS) }
            }
        }
    }

    private companion object {
        const val HIDE_DELAY_MS = 2000L
    }
}
