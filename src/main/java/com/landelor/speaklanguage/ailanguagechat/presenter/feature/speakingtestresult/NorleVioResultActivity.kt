/*
 * Shows the result of a finished speaking test and sends the user back to a test screen, with an
 * interstitial ad in between. onCreate checks the test id, dispatches LoadResult, and preloads one
 * interstitial under the key "inter_test_result_retry". It uses the fallback-capable loader when
 * either Hf remote-config flag is on. The view model then emits effects. Finish closes the screen.
 * ShowInterstitialRetry and ShowInterstitialNext each pass a flag to
 * AdNavigatorHolder.showAdOrRun, whose onClosed callback opens NorleVioDetailActivity with the
 * effect's test id and finishes this activity.
 */
package com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestresult

import app.callbacks.AdNavigatorHolder
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.lifecycle.lifecycleScope
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestdetail.NorleVioDetailActivity
import fl.log
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import mm.BaseActivity
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import adapters.ConfigKeyHolder
import renmefen.ProgressState
import renmefen.RenmeFenContent
import renmefen.SpeakingViewModel
import renmefen.NorleVioEvent
import renmefen.NorleVioEffect
import app.remoteconfig.InterTestResultNextTestFlag
import app.remoteconfig.InterTestResultNextTestHfFlag
import app.remoteconfig.InterTestResultRetryFlag
import app.remoteconfig.InterTestResultRetryHfFlag
import app.remoteconfig.RemoteConfigAdsPrefs

/**
 * Shows a finished test's result. Retry and next both return to NorleVioDetailActivity behind
 * an interstitial.
 */
class NorleVioResultActivity :
    BaseActivity<ProgressState, NorleVioEvent, NorleVioEffect, SpeakingViewModel>() {
    /**
     * Sent under the key "speaking_test_result_arg" by the detail screen's NavigateToResult
     * effect.
     */
    @Parcelize
    data class Argument(val testId: String) : Parcelable

    private val speakingViewModel: SpeakingViewModel by viewModel()
    /**
     * Used only to run initAds after the interstitial load has been requested.
     */
    private val adConfig: ConfigKeyHolder by inject()

    override fun getViewModel(): SpeakingViewModel = speakingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one NorleVioDetailActivity sets in NavigateToResult. Without
        // an argument the screen closes before any ad is loaded.
        val arg = intent.getParcelableExtra<Argument>("speaking_test_result_arg")
        if (arg == null) {
            finish()
            return
        }
        // The result is loaded from the test id alone; the screen receives no score data through
        // the intent.
        speakingViewModel.dispatch(NorleVioEvent.LoadResult(arg.testId))
        log("test_result_view")
        // The remote-config prefs singleton is read here and read again in each show effect.
        val config = RemoteConfigAdsPrefs.getInstance()
        // This is true if either Hf flag is on. For example, with the retry Hf flag off and the
        // next Hf flag on, it is true and the fallback loader runs.
        val hasInter = config.getBooleanPref(InterTestResultRetryHfFlag.instance) ||
                config.getBooleanPref(InterTestResultNextTestHfFlag.instance)
        if (hasInter) {
            // The logEvents value is computed the same way in both branches, from the retry and
            // next-test flags joined by OR.
            AdNavigatorHolder.loadInterstitialWithFallback(
                activity = this,
                adKey = "inter_test_result_retry",
                adUnitId = "YOUR_INTER_AD_UNIT_ID",
                fallbackAdUnit = "YOUR_INTER_FALLBACK_AD_UNIT_ID",
                logEvents = config.getBooleanPref(InterTestResultRetryFlag.instance) ||
                        config.getBooleanPref(InterTestResultNextTestFlag.instance),
            )
        } else {
            // Without an Hf flag, only the primary unit is loaded, with no fallback unit.
            AdNavigatorHolder.loadInterstitial(
                this,
                adKey = "inter_test_result_retry",
                adUnitId = "YOUR_INTER_AD_UNIT_ID",
                logEvents = config.getBooleanPref(InterTestResultRetryFlag.instance) ||
                        config.getBooleanPref(InterTestResultNextTestFlag.instance),
            )
        }
        // Runs in lifecycleScope, so the initialisation coroutine is cancelled if the activity is
        // destroyed first.
        lifecycleScope.launch {
            adConfig.initAds()
        }
    }

    @Composable
    override fun Content(state: ProgressState, emit: (NorleVioEvent) -> Unit) {
        RenmeFenContent(state, emit)
    }

    override fun handleEffect(effect: NorleVioEffect) {
        when (effect) {
            // No ad is shown and no navigation happens on Finish.
            NorleVioEffect.Finish -> finish()
            is NorleVioEffect.ShowInterstitialRetry -> {
                val config = RemoteConfigAdsPrefs.getInstance()
                // The retry path is gated by the retry flag. It uses the same ad key as the
                // preload, so it can show the interstitial loaded in onCreate.
                AdNavigatorHolder.showAdOrRun(
                    this,
                    "inter_test_result_retry",
                    config.getBooleanPref(InterTestResultRetryFlag.instance),
                    onClosed = {
                        startActivity(
                            Intent(this, NorleVioDetailActivity::class.java).putExtra(
                                "speaking_test_detail_arg",
                                NorleVioDetailActivity.Argument(effect.testId),
                            ),
                        )
                        finish()
                    },
                    onFail = {},
                )
            }

            is NorleVioEffect.ShowInterstitialNext -> {
                val config = RemoteConfigAdsPrefs.getInstance()
                // The next-test path is gated by the next-test flag but uses the same ad key as
                // retry, so both effects draw on the one preloaded interstitial. On close it opens
                // the detail screen the same way retry does.
                AdNavigatorHolder.showAdOrRun(
                    this,
                    "inter_test_result_retry",
                    config.getBooleanPref(InterTestResultNextTestFlag.instance),
                    onClosed = {
                        startActivity(
                            Intent(this, NorleVioDetailActivity::class.java).putExtra(
                                "speaking_test_detail_arg",
                                NorleVioDetailActivity.Argument(effect.testId),
                            ),
                        )
                        finish()
                    },
                    onFail = {},
                )
            }
        }
    }
}
