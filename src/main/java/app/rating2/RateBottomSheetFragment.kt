/*
 * A rating bottom sheet. It inflates its binding by hand, checking that each required view is
 * present, and shows RatingAdapter in a single-row grid. It mirrors ratingState into
 * selectedPosition and wires the close and rate buttons to RatingClickListener. The
 * activity-result launcher is registered as a field, at construction time.
 */
package app.rating2

import analytics2.Analytics
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.b1_2
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rating3.RatingAdapter
import app.uninstall.ListenerHolder
import app.util2.ActivityResultHolder
import com.airbnb.lottie.LottieAnimationView
import com.landelor.speaklanguage.ailanguagechat.R
import databinding.RateBottomSheetBinding
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import ui.bottomsheet.BaseBottomSheetFragment
import viewutil.ViewBinder

class RateBottomSheetFragment : BaseBottomSheetFragment<RateBottomSheetBinding>() {
    val adapterLazy by lazy { RatingAdapter() }
    @JvmField
    val activityResultHelper = ActivityResultHolder().also {
        it.primary = ListenerHolder(15)
        it.secondary = registerForActivityResult(
            b1_2(3)
        ) { result -> (it.primary as (Any?) -> Any?).invoke(result) }
    }
    /**
     * Null until ratingState emits a rating. It is kept in sync by the collector in setUpViews.
     */
    var selectedPosition: Int? = null
    @JvmField
    val ratingState = MutableStateFlow<Int?>(null)
    @JvmField
    val listener = ListenerHolder(5)

    override fun inflateBinding(inflater: LayoutInflater): RateBottomSheetBinding {
        val view = inflater.inflate(R.layout.rate_bottom_sheet_layout, null, false)
        // Tracks which required view was missing for the error message
        var missingId = R.id.btnRate
        val btnRate = ViewBinder.findChildViewById(R.id.btnRate, view) as TextView?
        if (btnRate != null) {
            missingId = R.id.ivClose
            val ivClose = ViewBinder.findChildViewById(R.id.ivClose, view) as ImageView?
            if (ivClose != null) {
                missingId = R.id.lavSmile
                val lavSmile = ViewBinder.findChildViewById(R.id.lavSmile, view) as LottieAnimationView?
                if (lavSmile != null) {
                    missingId = R.id.ratingBar
                    val smileAnimation = ViewBinder.findChildViewById(R.id.ratingBar, view) as RecyclerView?
                    if (smileAnimation != null) {
                        missingId = R.id.tvRatingSubtitle
                        val ratingStatus = ViewBinder.findChildViewById(R.id.tvRatingSubtitle, view) as TextView?
                        if (ratingStatus != null) {
                            missingId = R.id.tvRatingTitle
                            val ratingTitle = ViewBinder.findChildViewById(R.id.tvRatingTitle, view) as TextView?
                            if (ratingTitle != null) {
                                missingId = R.id.viewCircle
                                // viewCircle is only checked for presence and is not passed into
                                // the binding.
                                if ((ViewBinder.findChildViewById(R.id.viewCircle, view) as CardView?) != null) {
                                    // The root must be a FrameLayout; any other root type fails
                                    // this cast.
                                    val rootView = view as FrameLayout
                                    return RateBottomSheetBinding(rootView, btnRate, ivClose, lavSmile, smileAnimation, ratingStatus, ratingTitle)
                                }
                            }
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun setUpViews() {
        Analytics.logEvent("rating_popup_view")
        // Clearing the rating each time the views are set up means a previous selection does not
        // carry over.
        ratingState.update { null }

        binding.ratingBar.apply {
            // The span count equals the item count, so every item fits in one row. An empty item
            // list would give a span count of 0, which GridLayoutManager rejects.
            layoutManager = GridLayoutManager(this@RateBottomSheetFragment.context, adapterLazy.items.size)

            adapter = adapterLazy
            adapterLazy.onCountChanged = RatingResultHandler(this@RateBottomSheetFragment, 0)
        }

        // Every emission, including the null reset, is copied into selectedPosition.
        ratingState.onEach { rating ->
            selectedPosition = rating
        }.launchIn(lifecycleScope)
        // Both buttons use the same listener class, and its second argument tells them apart.
        binding.ivClose.setOnClickListener(RatingClickListener(this, 0))
        binding.btnRate.setOnClickListener(RatingClickListener(this, 1))
    }
}
