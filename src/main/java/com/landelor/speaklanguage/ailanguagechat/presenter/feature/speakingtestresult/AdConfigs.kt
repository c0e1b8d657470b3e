package com.landelor.speaklanguage.ailanguagechat.presenter.feature.speakingtestresult

import adapters.ConfigKeyHolder
import com.landelor.speaklanguage.ailanguagechat.ads.AdsInitializer
import foundation.FoundationContext

/**
 * The ads' set-up before the result screen shows one: the app's ads initializer on the
 * application (the ad networks start once per process there). Without the application, nothing.
 */
@Suppress("RedundantSuspendModifier", "UnusedReceiverParameter")
suspend fun ConfigKeyHolder.initAds() {
    val context = FoundationContext.appContext ?: return
    AdsInitializer.initialize(context)
}
