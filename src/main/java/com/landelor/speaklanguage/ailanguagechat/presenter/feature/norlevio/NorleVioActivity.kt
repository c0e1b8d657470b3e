/*
 * Hosts the speaking test screen. It connects NorleVioViewModel and a native ad helper bound under
 * "nativeSpeakTest" to the g_2.l composable call, and logs a view event when created. Back presses
 * go through navigateBack instead of the base class handling. Detail and screen effects each build
 * a NavigateAction and invoke it inside navigateWithAd. NavigateBack finishes the activity
 * directly.
 */
package com.landelor.speaklanguage.ailanguagechat.presenter.feature.norlevio

import ads.navigateBack
import ads.navigateWithAd
import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.compose.runtime.Composable
import app.compose.tasks.TaskDispatcher
import base.BaseComposeActivity
import com.facebook.appevents.g_2
import app.nativead.NativeAdHelper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import app.norlevio.navigation.DetailTarget
import app.norlevio.navigation.NavigateAction
import language.NavigateBack
import norlevio.OpenScreen
import norlevio.NorleVioState
import norlevio.NorleVioViewModel
import app.norlevio.navigation.TabEvent

class NorleVioActivity :
    BaseComposeActivity<
            NorleVioState,
            TabEvent,
            NorleVioViewModel>() {

    override val presenter: NorleVioViewModel by viewModel()
    /**
     * Resolved lazily on first access, so the "nativeSpeakTest" binding is looked up only when
     * ComposeContent first runs.
     */
    private val nativeBridge: NativeAdHelper by inject(named("nativeSpeakTest"))

    @Composable
    override fun ComposeContent(
        state: NorleVioState,
        onEvent: (TabEvent) -> Unit
    ) {
        g_2.l(
            state,
            onEvent,
            nativeBridge
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.logEvent("speaking_test_view")
    }

    /**
     * Replaces the base back handling with navigateBack from the ads package.
     */
    override fun handleBack() {
        navigateBack()
    }

    override fun handleEffect(effect: TabEvent) {
        when (effect) {
            is DetailTarget -> navigateWithAd {
                // The two navigation branches differ only in the third argument, 0 here and 1
                // below. Both are built and invoked only when navigateWithAd runs its block.
                NavigateAction(this, effect, 0).invoke()
            }
            is OpenScreen -> navigateWithAd {
                NavigateAction(this, effect, 1).invoke()
            }
             // Unlike handleBack, this effect calls finish() directly rather than navigateBack().
             NavigateBack -> finish()
        }
    }

}
