/*
 * Loads a native ad by trying the configured ad units one after another and returning the first
 * one that yields an ad. A single-unit id gets one plain load with highFloor set to false. Double
 * and triple ids first try each unit except the last as a high-floor load, and stop at the first
 * non-null result(). The last unit is then loaded through loadUnitDirect. No state is kept between
 * calls, so every call to load starts again from the first unit.
 */
package ads.nativead

import android.content.Context
import ads.model.AdLoadAttempt
import ads.nativeconfig.NativeAdConfig
import ads.request.AdLoadRequest
import com.elrino.firstopen.core.ads.AdUnitId

internal class HighFloorAdSource(
    val adConfig: NativeAdConfig,
) : AdLoadRequest() {
    /**
     * The branch is chosen only by the shape of adUnitId. The value from the last unit tried is
     * returned even when it is null, so a null return means every unit came up empty.
     */
    override suspend fun load(context: Context): AdLoadAttempt? {
        val adConfig = adConfig
        val layoutId = adConfig.layoutId

        when (val id = adConfig.adUnitId) {
            is AdUnitId.AdUnitIdSingle -> {
                val adLoadResult = loadUnit(
                    context = context,
                    adUnit = id.adUnit,
                    layoutId = layoutId,
                    highFloor = false,
                )

                return adLoadResult
            }

            is AdUnitId.AdUnitIdDouble -> {
                val adLoadResult1 = loadUnit(
                    context = context,
                    adUnit = id.adUnit1,
                    layoutId = layoutId,
                    highFloor = true,
                ).result()

                // A null result() from the high-floor unit is the only case that moves on to the
                // next unit. With two units, a miss on adUnit1 leads to one direct load of
                // adUnit2.
                if (adLoadResult1 != null) {
                    return adLoadResult1
                }

                val adLoadResult = loadUnitDirect(
                    context = context,
                    adUnit = id.adUnit2,
                    layoutId = layoutId,
                )

                return adLoadResult
            }

            is AdUnitId.AdUnitIdTriple -> {
                val adLoadResult1 = loadUnit(
                    context = context,
                    adUnit = id.adUnit1,
                    layoutId = layoutId,
                    highFloor = true,
                ).result()

                if (adLoadResult1 != null) {
                    return adLoadResult1
                }

                // The second unit is also loaded as high-floor. loadUnitDirect is used only on
                // adUnit3, after both high-floor attempts have returned null.
                val adLoadResult2 = loadUnit(
                    context = context,
                    adUnit = id.adUnit2,
                    layoutId = layoutId,
                    highFloor = true,
                ).result()

                if (adLoadResult2 != null) {
                    return adLoadResult2
                }

                val adLoadResult3 = loadUnitDirect(
                    context = context,
                    adUnit = id.adUnit3,
                    layoutId = layoutId,
                )

                return adLoadResult3
            }
        }
    }
}
