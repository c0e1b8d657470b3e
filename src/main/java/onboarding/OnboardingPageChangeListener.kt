/*
 * Reacts to ViewPager page selection only; the scroll callbacks do nothing. The type chosen at
 * construction decides how target is cast. Type 0 treats it as an OnboardingPagerState and moves
 * fragment lifecycle hooks from the old page to the new one. Any other value treats it as an
 * FOOnboardingSingleActivity and updates the next button label and the view model's page and
 * progress.
 */
package onboarding

import android.util.Log
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.elrino.firstopen.template1.onboarding.single.FOOnboardingSingleActivity
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.flow.update
import kotlin.math.roundToInt

class OnboardingPageChangeListener(
    private val target: Any,
    private val type: Int,
) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}

    override fun onPageSelected(position: Int) {
        when (type) {
            0 -> {
                val state = target as OnboardingPagerState
                // The release must read state.index before it is overwritten below; otherwise the
                // old page would never be released.
                state.pages.getOrNull(state.index)?.let {
                    (it.fragment as OnboardingFragment?)?.onRelease()
                }
                state.index = position
                state.pages.getOrNull(position)?.let {
                    (it.fragment as OnboardingFragment?)?.apply {
                        // With false, readiness waits for RESUMED; the call has no effect if this
                        // fragment was already marked ready.
                        markReady(false)
                        onPreload()
                    }
                }
            }
            else -> {
                val activity = target as FOOnboardingSingleActivity
                val labelRes = if (position == activity.onboardingPager.pages.lastIndex) {
                    R.string.fo_label_get_started
                } else {
                    R.string.fo_label_next
                }
                activity.findViewById<TextView>(R.id.btnNextOnboarding)?.text = activity.getString(labelRes)
                val viewModel = activity.viewModel
                val uiState = viewModel._state
                // Reselecting the page the state already shows is logged and left alone, so the
                // running job is kept.
                if (position == uiState.value.currentPage) {
                    Log.d("autoScrollState", "return")
                } else {
                    viewModel.job?.cancel()
                    viewModel.job = null
                    uiState.update { current ->
                        // progress step per page; falls back to 1 if the division fails
                        val step = runCatching { 100f / (current.pageCount - 1) }.getOrDefault(1)
                        current.copy(progress = (step.toFloat() * position).roundToInt(), currentPage = position)
                    }
                    viewModel.refresh()
                }
            }
        }
    }

    private fun handleDrag(state: Int) {}

    private fun handleSettle(state: Int) {}

    private fun handleOffset(positionOffset: Float, position: Int, positionOffsetPixels: Int) {}

    private fun handleScroll(positionOffset: Float, position: Int, positionOffsetPixels: Int) {}
}
