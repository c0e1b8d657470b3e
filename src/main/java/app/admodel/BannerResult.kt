package app.admodel

import android.view.View
import app.lifecycle.ListenerRegistry
import app.util2.ActivityResultHolder

/** The state of a banner slot: nothing loaded yet, a loaded banner, or a failed load. */
abstract class BannerResult

object IdleState : BannerResult()

/** A loaded banner view of one unit, with the kind of banner it was loaded as. */
data class BannerInfo(val adView: View, val adUnitId: String, val bannerType: AdConfig)

/** A loaded banner, with how long its load took and the listeners of its events. */
data class BannerLoadInfo(
    val loadTimeMillis: Long,
    val bannerInfo: BannerInfo,
    val listeners: ListenerRegistry
) : BannerResult()

/** A failed banner load of one unit. */
data class AdFailureRecord(val adUnitId: String, val error: ActivityResultHolder) : BannerResult()
