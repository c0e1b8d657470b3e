/*
 * Onboarding page base that owns one native ad controller and drives it from the pager's select
 * and unselect callbacks. On the first onPreload the controller is set up through NativeAdSetup,
 * bound to the page's nativeAdView frame if there is one, and passed to the onAdLoaded hook. Every
 * onPreload then activates it and may request an ad, and onRelease deactivates it.
 */
package app.onboarding5

import android.content.Context
import android.widget.FrameLayout
import app.nativead2.NativeAdController
import ads.request.CreateAdRequest
import ads.request.ReloadAdRequest
import ads.setup.NativeAdSetup
import app.dispatch4.SwitchInvoker
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.template1.FOOnboarding
import com.landelor.speaklanguage.ailanguagechat.R
import java.util.concurrent.atomic.AtomicBoolean
import onboarding.OnboardingFragment
import onboarding.OnboardingHost
import onboarding.OnboardingPage

abstract class BaseNativeAdFragment : OnboardingFragment(), OnboardingPage {
    val reloadEnabled = true
    var host: OnboardingHost? = null
    /**
     * Starts true and is set false at the end of every onPreload, so it is true only during the
     * first call.
     */
    val adLoaded = AtomicBoolean(true)
    val ad: NativeAdController? by lazy {
        SwitchInvoker(this, 16).invoke() as NativeAdController?
    }

    open fun onAdLoaded(nativeAdHelper: NativeAdController) {}

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            host = context as OnboardingHost
        } catch (e: Exception) {
            e.printStackTrace()
            // A context that is not an OnboardingHost makes the cast throw; host then stays null
            // and FirstOpenLauncher is given the activity and its intent.
            FirstOpenLauncher.handleFirstOpenIntent(
                requireActivity(),
                requireActivity().intent
            )
        }
    }

    override fun initContent() {}

    override fun onPreload() {
        // The ad view is bound only on the first selection
        if (adLoaded.get()) {
            ad?.let {
                NativeAdSetup.prepareLayout(it)
                NativeAdSetup.prepareRequest(it)
                NativeAdSetup.prepareRefresh(it)
                requireView().findViewById<FrameLayout?>(R.id.nativeAdView)?.let { frame -> it.attachAdContainer(frame) }
                onAdLoaded(it)
            }
        }
        ad?.setActive(true)
        // Because reloadEnabled is true, three cases follow: with no loaded ad a CreateAdRequest
        // is sent; with a loaded ad a ReloadAdRequest is sent only when canReloadAd holds;
        // otherwise nothing is requested.
        if (reloadEnabled) {
            if (ad?.loadedAd == null) {
                ad?.requestAd(CreateAdRequest)
            } else {
                val canReloadAd =
                    nativeConfig.canReloadAd
                if (canReloadAd) {
                    ad?.requestAd(ReloadAdRequest)
                }
            }
        }
        adLoaded.set(false)
    }

    final override fun onRelease() {
        ad?.setActive(false)
    }
}
