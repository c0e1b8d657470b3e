package state

import android.content.Context
import ads.nativestate.InterstitialAdHolder
import app.ads2.InterstitialAdLoader
import com.ads.control.ads.AdUnit

/** One interstitial load of [adUnit], run as a timed task by app.ads2.InterstitialAdLoader. */
class LoadRequest(
    private val context: Context,
    private val adUnit: AdUnit,
) {
    suspend operator fun invoke(): Result<InterstitialAdHolder> =
        InterstitialAdLoader.loadInterstitial(context, adUnit)

    /** The same load, as a shared answer (app.cache.LazyValueCache). */
    suspend fun execute(): Result<Any?> = invoke()
}
