/*
 * Loads two native ads at once, using one LandaRenAdLoader for each and sharing the activity and
 * skip flag between them. It returns their results as a pair, with the first ad first.
 */
package app.landaren

import ads.result.AdLoadResult
import android.app.Activity
import app.nativead2.CollapsibleNativeAd
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

internal class LandaRenAdPairLoader(
    private val firstAd: CollapsibleNativeAd,
    private val firstAdUnitKey: String,
    private val secondAd: CollapsibleNativeAd,
    private val secondAdUnitKey: String,
    private val activity: Activity,
    private val skip: Boolean
) {
    suspend fun load(): Pair<AdLoadResult?, AdLoadResult?> = coroutineScope {
        // Load both ads in parallel
        val loader1 = LandaRenAdLoader(
            adUnitKey = firstAdUnitKey,
            nativeAd = firstAd,
            activity = activity,
            skipLoad = skip
        )
        LandaRenAdLoader(
            adUnitKey = secondAdUnitKey,
            nativeAd = secondAd,
            activity = activity,
            skipLoad = skip
        ).let { loader2 ->
            val result1 = async { loader1.loadData() }
            // Both async loads start before either is awaited, so they overlap; inside
            // coroutineScope a failure in one cancels the other and is rethrown.
            val result2 = async { loader2.loadData() }
            result1.await() to result2.await()
        }
    }
}
