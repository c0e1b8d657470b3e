/*
 * Abstract onboarding page that shows a native ad and can move the pager on by itself after a
 * delay. Subclasses supply the ad type, the delay and whether auto-advance starts. onPreload binds
 * the ad view once per fragment. On each call it then rebuilds an OnboardingAutoNext controller,
 * activates the ad, hooks the controller to the ad's callbacks and requests an ad. onRelease
 * deactivates the ad and unhooks those callbacks. In the release flow the app-resume ad is off
 * while the page is selected and is turned back on when it is released.
 */
package app.onboarding5

import android.content.Context
import android.util.Log
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import ads.appresume.AppResumeState
import ads.callback.OnboardingAutoNext
import ads.listener.AdViewStateListener
import app.nativead2.NativeAdController
import ads.preload.AdManager
import ads.request.CreateAdRequest
import ads.resume.ResumeAdCollector
import ads.resume.NoneAdType as ResumeAdTypeE
import ads.resume.IntervalAdType as ResumeAdTypeF
import ads.resume.DelayedAdType as ResumeAdTypeG
import ads.resume.ResumeAdType as ResumeAdTypeH
import ads.resume.ResumeNativeAdView
import ads.setup.NativeAdSetup
import ads.type.NativeAdType
import app.ads4.AppOpenManager
import app.callback.OnboardingAdCallbackHolder
import app.interstitial.IndexedFlow
import app.ui.state.ChatStreamCoroutine
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.template1.FOOnboarding
import com.landelor.speaklanguage.ailanguagechat.R
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import onboarding.OnboardingFragment
import onboarding.OnboardingHost
import onboarding.OnboardingPage
import retrofit2.b_2
import listeners.OnboardingListener

abstract class OnboardingNativeAdFragment : OnboardingFragment(), OnboardingPage {
    abstract fun getAutoNextDelay(): Long
    abstract fun getNativeAdType(): NativeAdType
    abstract fun shouldAutoNext(): Boolean

    @JvmField
    var host: OnboardingHost? = null
    /** The page's listener (its host, when the host is one): OnboardingAutoNext moves on through it. */
    @JvmField
    var mListener: OnboardingListener? = null
    val ad: NativeAdController? by lazy {
        OnboardingAdAction(this, 1).invoke() as NativeAdController?
    }
    /**
     * Set to true by the first onPreload only, so the view binding inside that call runs once per
     * fragment instance even if the page is selected again.
     */
    val selected = AtomicBoolean(false)

    /**
     * Replaced by a new instance on every onPreload; the previous one is detached first so its
     * listeners and pending runnable do not outlive it.
     */
    var autoNextController: OnboardingAutoNext? = null
    open fun onAdLoaded(nativeAdHelper: NativeAdController) {}

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The as? casts leave host or mListener null, rather than throwing, when the activity
            // does not implement that interface.
            host = context as? OnboardingHost
            mListener = context as? OnboardingListener
        } catch (e: Exception) {
            e.printStackTrace()
            FirstOpenLauncher.handleFirstOpenIntent(
                requireActivity(),
                requireActivity().intent
            )
        }
    }

    override fun onPreload() {
        Log.d("FO_OnboardingNativeAdFullScreen", "onFragmentSelected")

        if (selected.compareAndSet(false, true)) {
            ad?.let { ad ->
                val adFrame = requireView().findViewById<FrameLayout>(R.id.nativeAdView)!!
                val nativeAdType = getNativeAdType()
                val lifecycleOwner = viewLifecycleOwner

                val callback = OnboardingAdAction(this, 0)
                when (nativeAdType) {
                    is ResumeAdTypeH -> {
                        adFrame.setPadding(
                            adFrame.paddingLeft,
                            adFrame.paddingTop,
                            adFrame.paddingRight,
                            0
                        )
                        val adView = ResumeNativeAdView(Objects.requireNonNull(adFrame.context), null, 0).apply {
                            startTime = System.currentTimeMillis()
                            isShown = AtomicBoolean(false)
                            isLoaded = AtomicBoolean(false)
                            timeShowButtonClose = 5000L
                            setLayoutResId(R.layout.view_resume_native_ad)
                            layoutParams = FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.MATCH_PARENT,
                                FrameLayout.LayoutParams.MATCH_PARENT
                            )
                            this.callback = OnboardingAdCallbackHolder(17, callback, nativeAdType)
                            nativeAdType.viewConfigurator.invoke(this)
                            this.lifecycleOwner = lifecycleOwner
                            // The ad view observes the fragment's view lifecycle, not the
                            // fragment's own lifecycle.
                            lifecycleOwner.lifecycle.addObserver(this)
                        }
                        // The controller renders into the ad view's inner container with the
                        // shimmer turned off, not into adFrame.
                        adView.containerNativeAd?.run {
                            ad.useShimmer = false
                            ad.attachAdContainer(this)
                        }
                        adView.lifecycleOwner?.let { lc ->
                            NativeAdSetup.prepareRequest(ad)

                            val adRequestStateFlow = ad.loadState
                            NativeAdSetup.prepareLayout(ad)

                            // The same kind of listener is registered on the ad that AdManager
                            // holds for this ad unit, when one exists, and on the controller's own
                            // callback list.
                            AdManager.getInstance().getAd(ad.adUnitId)?.callbacks?.addListener(AdViewStateListener(1, adView, lc))
                            ad.callbackList.addListener(AdViewStateListener(1, adView, lc))
                            (IndexedFlow(adRequestStateFlow.asStateFlow(), 9) as Flow<Any?>).take(1)
                                .onEach(ResumeAdCollector(adView, null, 0))
                                .launchIn(lc.lifecycleScope)
                            // Both collectors run in the view lifecycle's scope and stop when it
                            // is destroyed. The one above handles only the first value emitted by
                            // IndexedFlow; this one handles every load state.
                            adRequestStateFlow.asStateFlow()
                                .onEach(ChatStreamCoroutine(ad, adView, null, 4))
                                .launchIn(lc.lifecycleScope)
                        }
                        // Earlier content of the frame is dropped, so the frame holds only the new
                        // ad view.
                        adFrame.removeAllViews()
                        adFrame.addView(adView)
                    }

                    is ResumeAdTypeE, is ResumeAdTypeF, is ResumeAdTypeG -> {
                        // These types attach the controller straight to adFrame, with no
                        // ResumeNativeAdView wrapper.
                        NativeAdSetup.prepareLayout(ad)

                        NativeAdSetup.prepareRequest(ad)
                        ad.attachAdContainer(adFrame)
                    }

                    else -> {
                        b_2.p()
                        // When reached, this return leaves onPreload. For any other ad type,
                        // onAdLoaded, the auto-next setup and the ad request are skipped, and
                        // because selected is already true the binding is not tried again.
                        return
                    }
                }
                onAdLoaded(ad)
            }
        }
        ad?.let {
            // Release the previous auto-next controller
            autoNextController?.let { controller ->
                Log.d("FO_OnboardingAutoNext", "release()")
                // Clearing jobStarted and removing both callback registrations, the pending
                // next-page runnable and the lifecycle observer detach the old controller before
                // it is replaced.
                controller.jobStarted.compareAndSet(true, false)
                val adController = controller.config
                val adCallback = controller.onLifecycleEvent
                adController.callbackList.removeListener(adCallback)
                AdManager.getInstance().getAd(adController.adUnitId)?.callbacks?.removeListener(adCallback)
                controller.handler.removeCallbacks(controller.nextPageRunnable)
                controller.lifecycleOwner.lifecycle.removeObserver(controller.lifecycleObserver)
            }
            autoNextController = OnboardingAutoNext(
                it, this,
                this, getAutoNextDelay()
            )
            // The new controller's job is marked as started only when the subclass asks for
            // auto-advance.
            if (shouldAutoNext()) {
                autoNextController?.jobStarted?.compareAndSet(false, true)
            }
            if (FirstOpenLauncher.getReleaseFlow().value) {
                AppOpenManager.getInstance()
                // In the release flow the app-resume ad stays disabled while this page is
                // selected; onRelease enables it again.
                AppResumeState.appResumeEnabled = false
                Log.d("AppOpenManager", "disableAppResume")
            }
            it.setActive(true)
            // Resume the auto-next controller
            autoNextController?.let { controller ->
                val adController = controller.config
                val adCallback = controller.onLifecycleEvent
                adController.callbackList.addListener(adCallback)
                AdManager.getInstance().getAd(adController.adUnitId)?.callbacks?.addListener(adCallback)
                // The next-page job starts at once only when an ad is already loaded and the
                // controller is either enabled or already running.
                if (adController.loadedAd != null && (controller.autoNextEnabled || controller.isRunning)) {
                    controller.runNextPageJob()
                }
            }
            val canReloadAd =
                nativeConfig.canReloadAd
            // With canReloadAd, a fresh CreateAdRequest goes out on every selection. Without it, a
            // request is sent only while no ad is loaded, so a second visit after a successful
            // load sends nothing.
            if (canReloadAd) {
                ad?.requestAd(CreateAdRequest)
            } else if (ad?.loadedAd == null) {
                ad?.requestAd(CreateAdRequest)
            }
        }
    }

    /**
     * This only pauses the controller. jobStarted and its lifecycle observer are left as they are
     * until the release step of the next onPreload clears them.
     */
    override fun onRelease() {
        Log.d("FO_OnboardingNativeAdFullScreen", "onFragmentUnSelected")

        ad?.let {
            if (FirstOpenLauncher.getReleaseFlow().value) {
                AppOpenManager.getInstance()
                AppResumeState.appResumeEnabled = true
                Log.d("AppOpenManager", "enableAppResume")
            }
            it.setActive(false)
            // Pause the auto-next controller
            autoNextController?.let { controller ->
                controller.handler.removeCallbacks(controller.nextPageRunnable)
                val adController = controller.config
                val adCallback = controller.onLifecycleEvent
                adController.callbackList.removeListener(adCallback)
                AdManager.getInstance().getAd(adController.adUnitId)?.callbacks?.removeListener(adCallback)
            }
        }
    }
}
