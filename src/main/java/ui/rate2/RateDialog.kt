/*
 * Lets the user pick a rating from a one-row grid and sends them to the store, to feedback or to
 * bug reporting. The adapter listener writes the chosen index into selectedRating and sets the
 * texts. A flow collector on selectedRating shows or hides the dismiss button and the best-way
 * hint. The rate button reads the current value to choose the action. setupView resets the value
 * to null, then wires the adapter, the collector and the click listeners, and finally posts the
 * hint animation.
 */
package ui.rate2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.b1_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.e_2
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.adapter.RatingAdapter
import app.picker.ImagePicker
import app.viewholder.RateDialogBinding
import ui.base.BaseBindingDialogFragment

class RateDialog : BaseBindingDialogFragment<RateDialogBinding>() {
    /**
     * The adapter is built on first access, which setupView triggers when it sizes the grid.
     */
    val ratingAdapter: RatingAdapter by lazy { RatingAdapter() }
    val helper: () -> Unit = {}
    /**
     * registerForActivityResult runs in the property initializer, so the launcher is registered
     * while the fragment is constructed rather than after it starts.
     */
    val imagePicker = ImagePicker(19, false).apply {
        onResult = {}
        launcher = registerForActivityResult(b1_2(3)) { handleResult(it) }
    }
    /**
     * A null value means no rating has been picked yet.
     */
    val selectedRating = MutableStateFlow<Int?>(null)

    override fun createBinding(inflater: LayoutInflater): RateDialogBinding {
        return RateDialogBinding.inflate(inflater)
    }

    override fun setupView() {
        e_2.x("popup_rate_view")
        selectedRating.update { null }

        // The span count equals the number of ratings, so every rating fits in a single row.
        binding.rcvRating.layoutManager = GridLayoutManager(context, ratingAdapter.items.size)
        binding.rcvRating.adapter = ratingAdapter
        ratingAdapter.listener = { i, rate ->
            selectedRating.update { i }
            binding.tvMessage.text = getString(rate.rateMessage)
            binding.tvTitle.text = getString(rate.rateText)

            when (i) {
                // Index 0 overwrites the message that was just set from the rate item.
                0 -> {
                    binding.btnDismiss.gone()
                    binding.btnRate.setText(R.string.rate_dialog_rate_send_bug)
                    binding.tvMessage.text = getString(R.string.rate_dialog_rate_0_message)
                }

                in 1..3 -> {
                    // The collector below also hides these views for 1..3; both paths set the same
                    // state.
                    binding.ivBestWay.gone()
                    binding.tvBest.gone()
                    binding.btnRate.setText(R.string.rate_dialog_rate_send_bug)
                }

                in 4..5 -> {
                    binding.btnRate.setText(R.string.rate_dialog_rate_send_feedback)
                }
            }
        }
        // A null value or a value above 5 matches no branch, so the views keep their laid-out
        // visibility.
        selectedRating
            .onEach {
                when (it) {
                    0 -> {
                        binding.btnDismiss.gone()
                        binding.tvBest.gone()
                        binding.ivBestWay.gone()
                    }

                    in 1..3 -> {
                        binding.btnDismiss.visible()
                        binding.tvBest.gone()
                        binding.ivBestWay.gone()
                    }

                    in 4..5 -> {
                        binding.btnDismiss.visible()
                        binding.tvBest.visible()
                        binding.ivBestWay.visible()
                    }
                }
            }.launchIn(lifecycleScope)

        binding.btnDismiss.setOnClickListener {
            e_2.x("popup_rate_close")
            dismiss()
        }

        binding.btnRate.setOnClickListener {
            // Only 5 opens the store, 1..4 sends feedback, and 0 or null falls to bug reporting.
            // For example, a rating of 4 shows the feedback label and the best-way hint, and its
            // click sends feedback.
            when (selectedRating.value) {
                in 5..5 -> {
                    e_2.x("popup_rate_5_click")
                    RateAppUtil.gotoStore(requireActivity())
                    dismiss()
                }

                in 1..4 -> {
                    e_2.x("popup_rate_1_4_click")
                    RateAppUtil.sendFeedback(requireActivity())
                    dismiss()
                }

                else -> {
                    e_2.x("popup_rate_0_click")
                    RateAppUtil.sendBugs(requireActivity())
                    dismiss()
                }
            }
        }

        val bestLabel = binding.tvBest
        val icons = arrayOf<View>(binding.ivBestWay)
        // The animation is posted on the label's parent; without a parent there is nothing to animate
        val parent = bestLabel.parent as? ViewGroup ?: return
        // Posting delays the animation until a later pass of the message loop, after the current
        // view setup.
        parent.post {
            RateAnim.anim(bestLabel, icons, parent)
        }
    }

    override fun onStart() {
        super.onStart()
        // The null-aware calls skip this step when the fragment has no dialog or window.
        dialog?.window?.setDimAmount(0.6f)
    }
}
