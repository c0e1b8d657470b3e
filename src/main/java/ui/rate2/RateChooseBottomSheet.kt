/*
 * Offers a first satisfied, unsatisfied or close choice before any star rating is asked for. Each
 * button calls eventLogger and then tracker with its event name before acting. Only the satisfied
 * path continues the flow, by showing RateDialog.
 */
package ui.rate2

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.LayoutInflater
import androidx.core.net.toUri
import com.bumptech.glide.e_2
import app.viewholder.RateChooseBinding
import ui.base.BaseBindingBottomSheet

class RateChooseBottomSheet : BaseBindingBottomSheet<RateChooseBinding>() {
    /**
     * Both callbacks default to no-ops, so clicks report nothing unless these are replaced.
     */
    val tracker: (String) -> Unit = {}
    val eventLogger: (String) -> Unit = {}

    override fun createBinding(inflater: LayoutInflater): RateChooseBinding {
        return RateChooseBinding.inflate(inflater)
    }

    override fun setupView() {
        e_2.x("bottom_sheet_rate_view")
        binding.btnSatisfied.setOnClickListener {
            eventLogger("btn_satisfied_click")
            tracker(RATE_CLICK_SATISFIED)
            // RateDialog is shown on the activity before this sheet dismisses itself, because
            // requireActivity throws once the fragment is detached.
            RateDialog().showSafely(requireActivity(), "RateDialog")
            dismiss()
        }
        binding.btnUnsatisfied.setOnClickListener {
            eventLogger("bts_unsatisfied_click")
            tracker(RATE_CLICK_UNSATISFIED)
            // The sheet is dismissed first and then an email compose screen is requested through a
            // mailto URI with ACTION_SENDTO.
            dismiss()
            val intent = "mailto:contact@feedback.example".toUri()
            try {
                startActivity(Intent(Intent.ACTION_SENDTO, intent))
            } catch (e: ActivityNotFoundException) {
                // No email app is installed; there is nothing to open.
            }
        }
        binding.ivClose.setOnClickListener {
            eventLogger("bts_close_click")
            tracker(RATE_CLICK_CLOSE)
            dismiss()
        }
    }
}
