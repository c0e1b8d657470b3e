package com.elrino.firstopen.core.ads.intersnative

import adsetup.bindAd
import adsetup.prepareAd
import ads.appresume.AppResumeState
import ads.model.AdEvent
import ads.result.AdLoadResult
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import app.config.flags.CountdownNaLauncherAlt
import app.config.flags.RemoteConfigStore
import app.landaren.LandaRenAd
import app.landaren.LandaRenAdCountdown
import app.landaren.LandaRenAdSupplier
import app.landaren.NativeAdLoader
import app.lifecycle.ListenerRegistry
import app.nativead2.CollapsibleNativeAd
import app.nativead2.NativeAdController
import app.util2.ActivityResultHolder
import app.valvabex.AdEventObserver
import com.elrino.firstopen.view.StoryProgressBar
import com.landelor.speaklanguage.ailanguagechat.R
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.ConsentCallback

/**
 * Full-screen dual native ("LandaRen"): the first ad runs its page of the story bar with a
 * countdown, then the second (alt) ad takes the screen; the close button comes once the
 * countdown allows it. Started with the pair's key in "EXTRA_PRELOAD_KEY"; the observer stored
 * under that key in [NativeAdLoader.adListeners] hears the impression and the close.
 */
open class LandaRenAdActivity : AppCompatActivity() {

    val adKey: String by lazy { LandaRenAdSupplier(this, 0).invoke() as String }

    /** The pair shown here: taken from the preloads on start, or loaded by [startLoading]. */
    var adData: LandaRenAd? = null

    private val adListener: AdEventObserver? by lazy { LandaRenAdSupplier(this, 2).invoke() as AdEventObserver? }

    /** 0 while the first ad runs its countdown, 1 once the second ad shows. */
    @JvmField
    var h = 0

    val phase: Int get() = h

    var countdownText: TextView? = null
    var closeButton: View? = null
    var progressBar: StoryProgressBar? = null
    var adFrame: FrameLayout? = null

    /** When the current page began; the countdown is measured from it. */
    var startTime = System.currentTimeMillis()
    var countdownJob: Job? = null

    private val countdown = LandaRenAdCountdown(this)
    private val released = AtomicBoolean(false)
    private val impressionSent = AtomicBoolean(false)
    private var loading: Job? = null

    @LayoutRes
    open fun getLayoutRes(): Int = R.layout.activity_landaren_native

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppResumeState.fullscreenAdShowing = true
        if (adKey.isBlank()) {
            release()
            return
        }
        setContentView(getLayoutRes())
        bindViews()
        onBackPressedDispatcher.addCallback(this) {
            if (canClose()) release()
        }
        adData = LandaRenAdSupplier(this, 1).invoke() as LandaRenAd?
        if (adData != null) {
            showPage(0)
        } else {
            // Nothing preloaded: the pair loads here, and the close button comes after the
            // launcher countdown whatever the outcome.
            lifecycleScope.launch { countdown.waitForAds() }
            lifecycleScope.launch { countdown.closeAfterTimeout() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AppResumeState.fullscreenAdShowing = false
        countdownJob?.cancel()
        loading?.cancel()
    }

    open fun bindViews() {
        countdownText = findViewById(R.id.tvCountdownInterstitialNativeClose)
        closeButton = findViewById(R.id.iconInterstitialNativeClose)
        adFrame = findViewById(R.id.frInterstitialNativeAds)
        progressBar = findViewById(R.id.storyProgressBar)
        closeButton?.setOnClickListener { release() }
    }

    /** Shows page [page] of the pair: its ad, its story bar page and its countdown. */
    private fun showPage(page: Int) {
        val data = adData ?: return
        val result: AdLoadResult = (if (page == 0) data.nativeAd1 else data.nativeAd2) ?: return
        // The config of the ad shown first is kind 3, of the second kind 4.
        val config = LandaRenAdSupplier(this, 3 + page).invoke() as CollapsibleNativeAd? ?: return
        h = page
        startTime = System.currentTimeMillis()
        adFrame?.let { frame ->
            val controller = NativeAdController(this, this, config)
            controller.attachAdContainer(frame)
            controller.prepareAd()
            controller.bindAd()
            observeAd(controller)
            // The pair was loaded before this screen: its ad's own events reach the controller.
            result.adSource.addListener(ListenerRegistry.createComposite(controller.callbackList, false, 3))
            controller.loadState.value = result
        }
        progressBar?.let { bar ->
            if (page == 0) {
                bar.setPageCount(if (hasAdData()) 2 else 1)
                bar.autoAdvance = false
                bar.listener = ConsentCallback().also { it.host = this }
            }
            bar.pageDurationMillis = delayMillis(page)
            bar.a(page)
        }
        countdownJob?.cancel()
        showCountdown()
    }

    /** The countdown text, then the close button (LandaRenAdCountdown.setup). */
    open fun showCountdown() {
        lifecycleScope.launch { countdown.setup() }
    }

    open fun showCloseButton() {
        countdownText?.visibility = View.GONE
        closeButton?.visibility = View.VISIBLE
    }

    open fun canClose(): Boolean = closeButton?.isVisible == true

    /** A second ad is there to show after the first. */
    fun hasAdData(): Boolean = adData?.nativeAd2 != null

    fun isAdReady(): Boolean = adData != null

    /**
     * The first page is over (its story bar page ended or the user went on): the second ad shows
     * when there is one, else the close button.
     */
    open fun onCountdownFinished() {
        if (h == 0 && hasAdData()) {
            showPage(1)
        } else {
            showCloseButton()
        }
    }

    /** Called by the story bar when a page ends during the first page. */
    fun u() {
        onCountdownFinished()
    }

    /** Loads the pair with the loaders stored under [adKey], and shows it once loaded. */
    fun startLoading() {
        val first = NativeAdLoader.firstLoaders[adKey] ?: return
        val second = NativeAdLoader.secondLoaders[adKey] ?: return
        loading = lifecycleScope.launch {
            val loaded = NativeAdLoader.loadAds(this@LandaRenAdActivity, adKey, first, second) ?: return@launch
            adData = loaded
            showPage(0)
        }
    }

    /** Whole seconds left of the current page's countdown, rounded; negative once it passed. */
    fun getRemainingSeconds(): Int =
        ((delayMillis(h) - (System.currentTimeMillis() - startTime)) / 1000f).roundToInt()

    /**
     * Hands the ad's events on: any click or failure brings the close button; the first
     * impression is passed to the observer of [adKey].
     */
    open fun observeAd(controller: NativeAdController) {
        controller.callbackList.addListener(object : AdEventObserver() {
            override fun onImpression() {
                if (impressionSent.compareAndSet(false, true)) adListener?.onImpression()
            }

            override fun onClicked() {
                lifecycleScope.launch { countdown.onAdEvent(AdEvent.CLICKED) }
            }

            override fun onShowFailed(errorBundle: ActivityResultHolder?) {
                lifecycleScope.launch { countdown.onAdEvent(AdEvent.FAILED) }
            }
        })
    }

    /** Closes the screen once: the observer hears the close and goes on. */
    fun release() {
        if (!released.compareAndSet(false, true)) return
        adListener?.apply {
            onClosed()
            onNextAction2()
        }
        NativeAdLoader.adListeners.remove(adKey)
        finish()
    }

    companion object {
        /**
         * Kind 0: the launcher countdown (fo_countdown_na_launcher), the first ad's page; any
         * other kind: the alt countdown (fo_countdown_na_launcher_alt), the second ad's page.
         * Seconds clamped to 0..60, in milliseconds.
         */
        @JvmStatic
        fun delayMillis(kind: Int): Long = if (kind == 0) {
            RemoteConfigStore.shortDelayMs()
        } else {
            RemoteConfigStore.getRemoteLong(CountdownNaLauncherAlt.INSTANCE).coerceIn(0L, 60L) * 1000
        }
    }
}
