/*
 * Presents a five-star rating bottom sheet and reports what happens through callbacks that the
 * host sets before showing it. The host assigns onStarClick, onRateClick and onResult, and passes
 * the ARG_IS_SATISFIED argument. onViewCreated reads that argument to seed the selection, connects
 * the star adapter, and mirrors every selection into selectedStars through a state flow collected
 * on lifecycleScope. Closing the sheet reports NotRate(BOTTOM_SHEET), and any return from
 * activityLauncher reports NotRate(FEEDBACK). The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.solvavan.terakit.rating

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.b1_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import app.analytics.events.AnalyticsProvider
import app.analytics.events.RatingPopupViewEvent

import com.facebook.appevents.g_2
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.landelor.speaklanguage.ailanguagechat.R
import com.landelor.speaklanguage.ailanguagechat.databinding.TerakitRatingBottomSheetBinding

import io.RatingStarAdapter

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class RateAppBottomSheet : BottomSheetDialogFragment() {

    private var binding: TerakitRatingBottomSheetBinding? = null

    var onStarClick: (Int) -> Unit = {}

    @JvmField
    var onRateClick: (Int) -> Unit = {}

    @JvmField
    internal var onResult: (RateResult, RateAppBottomSheet) -> Unit = { _, _ -> }

    @JvmField
    internal val starAdapter = RatingStarAdapter()
    /**
     * Null means no star is chosen yet; onViewCreated seeds it with 5 when the satisfied argument
     * is true.
     */
    private val selectedStarsFlow = MutableStateFlow<Int?>(null)
    /**
     * Plain copy of the latest flow value, kept by the collector so the count can be read without
     * collecting the flow.
     */
    private var selectedStars: Int? = null

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created; the returned result is ignored.
     */
    @JvmField
    internal val activityLauncher = registerForActivityResult(b1_2(3)) {
        onResult(RateResult.NotRate(RatePoint.FEEDBACK), this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.TerakitRating_BottomSheetDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // A transparent window background plus no layout limits lets the sheet draw its own
        // background edge to edge.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        )

        dialog.setOnShowListener {
            // On API 30 and later the window stops fitting system windows; older versions reapply
            // the no-limits flag instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                dialog.window?.setDecorFitsSystemWindows(false)
            } else {
                @Suppress("DEPRECATION")
                dialog.window?.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                )
            }
            // Expanding on show skips the collapsed peek height, so the whole sheet is visible at
            // once.
            dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return TerakitRatingBottomSheetBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; the binding!! calls
        // in onViewCreated rely on onCreateView having set it.
        binding = null
    }

    // Views of the sheet are inflated with a wrapped context.
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(g_2.E(inflater.context))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (tracker in AnalyticsProvider.analytics.trackers) {
            tracker.track(RatingPopupViewEvent())
        }

        // Missing arguments count as not satisfied, leaving no star preselected.
        val isSatisfied = arguments?.getBoolean(ARG_IS_SATISFIED) ?: false
        selectedStarsFlow.update { if (isSatisfied) MAX_RATE_COUNT else null }
        // One grid column per star puts all five stars in a single row.
        binding!!.ratingBar.layoutManager = GridLayoutManager(requireContext(), MAX_RATE_COUNT)
        binding!!.ratingBar.adapter = starAdapter
        // Each tap first updates the flow, so selectedStars follows it, then passes the same count
        // to the host's onStarClick.
        starAdapter.onCountChanged = { roundedStars ->
            selectedStarsFlow.value = roundedStars
            onStarClick(roundedStars)
        }
        // Keep the latest selection for the "Rate" button.
        selectedStarsFlow.onEach { selectedStar ->
            selectedStars = selectedStar
        }.launchIn(lifecycleScope)

        // The result is reported before dismissing, so the listener runs while the sheet is still
        // attached.
        binding!!.ivClose.setOnClickListener {
            onResult(RateResult.NotRate(RatePoint.BOTTOM_SHEET), this)
            dismissAllowingStateLoss()
        }

        // Rate: at or above the store threshold the in-app review, below it the feedback form.
        binding!!.btnRate.setOnClickListener(ui.rating.RatingClickListener(this, 1))
    }

    companion object {
        internal const val TAG = "TerakitRating.RateAppBottomSheet"
        const val ARG_IS_SATISFIED = "arg_is_satisfied"
        /**
         * Used both as the grid span and as the preselected count for satisfied users.
         */
        private const val MAX_RATE_COUNT = 5
    }
}
