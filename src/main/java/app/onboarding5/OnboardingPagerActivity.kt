/*
 * Onboarding activity that hosts the pages in a ViewPager and answers the pages' lookups: a page's
 * index, the page after it, and the native ad controller tied to it. A page is looked for first in
 * the adapter's page list and then by the tag FragmentPagerAdapter gives its fragments.
 * showNextPage, also reached through onNextPage, moves one page forward, except on the last page.
 * The adapter is built lazily on first use.
 */
package app.onboarding5

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import app.nativead2.NativeAdController
import app.dispatch4.SwitchInvoker
import app.ui.base.LanguageAwareActivity
import com.elrino.firstopen.core.onboarding.component.EdgeSwipeViewPager
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity
import com.landelor.speaklanguage.ailanguagechat.R
import listeners.OnboardingListener
import onboarding.OnboardingHost
import onboarding.OnboardingPage
import onboarding.OnboardingPagerItem
import onboarding.OnboardingPagerState
import onboarding.OnboardingViewPagerItem

abstract class OnboardingPagerActivity : LanguageAwareActivity(), OnboardingHost, OnboardingListener {
    val adapter: OnboardingPagerState by lazy {
        SwitchInvoker(this, 15).invoke() as OnboardingPagerState
    }

    abstract val viewPager: ViewPager

    /**
     * Any failure, such as a page item that is not an OnboardingViewPagerItem, gives null instead
     * of throwing.
     */
    override fun getAdOfFragment(currentPageFragment: OnboardingPage): NativeAdController? {
        return try {
            val index = indexOfFragment(currentPageFragment)
            (adapter.pages[index] as OnboardingViewPagerItem).nativeAdHelper
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }

    override fun indexOfFragment(page: OnboardingPage): Int {
        adapter.pages.indexOfFirst { (it as OnboardingPagerItem).fragment == page }.takeIf { it != -1 }
            ?.let { return it }
        // Fall back to the tags FragmentPagerAdapter gives its fragments
        val viewId = viewPager.id
        val size = adapter.pages.size
        repeat(size) { index ->
            val fm = "android:switcher:$viewId:$index"
            if (supportFragmentManager.findFragmentByTag(fm) === page) return index
        }
        // A page found by neither lookup yields 0, so callers then act on the first page.
        return 0
    }

    override fun getNextFragment(page: OnboardingPage): OnboardingPage? {
        return try {
            // On the last page, getOrNull finds no item and the method returns null. A page that
            // cannot be found counts as index 0, so this looks at index 1.
            val index = indexOfFragment(page) + 1
            val fm =
                "android:switcher:${viewPager.id}:$index"
            val nextPage = supportFragmentManager.findFragmentByTag(fm)
            // A fragment already attached under the pager's tag is preferred over the fragment
            // stored in the adapter.
            if (nextPage is OnboardingPage) {
                nextPage
            } else {
                (adapter.pages.getOrNull(index) as OnboardingViewPagerItem?)?.fragment as? OnboardingPage
            }
        } catch (e: Exception) {
            e.printStackTrace(); null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.statusBarColor = resources.getColor(R.color.color_status_bar)
    }

    /** The auto-next of a page (OnboardingAutoNext) moves the pager on. */
    fun onNextPage() = showNextPage()

    fun showNextPage() {
        val currentItem = viewPager.currentItem
        // The last item does not advance the pager. The flow is handed to FirstOpenLauncher.onDismiss with the
        // activity's UI and ad configs.
        if (adapter.pages.lastIndex == currentItem) {
            // This cast requires the activity to be an FOOnboardingActivity; any other subclass
            // throws here.
            val activity = this as FOOnboardingActivity

            FirstOpenLauncher.onDismiss(
                activity,
                activity.uiConfig,
                activity.adConfig,
            )

        } else {
            val pager = viewPager
            pager.setCurrentItem(pager.currentItem + 1)
        }
    }

    override fun setPageSwipeEnabled(index: Int, enabled: Boolean) {
        // Pagers other than EdgeSwipeViewPager ignore this call. Enabling the current page also
        // sets the current item again with smooth scrolling.
        if (viewPager is EdgeSwipeViewPager) {
            val pager = viewPager as EdgeSwipeViewPager
            if (enabled) {
                pager.b.add(index)
                if (index == pager.currentItem) {
                    pager.setCurrentItem(pager.currentItem, true)
                }
            } else {
                pager.b.remove(index)
            }
        }
    }
}
