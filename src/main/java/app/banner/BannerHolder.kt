package app.banner

import app.admodel.BannerLoadInfo
import app.admodel.BannerResult
import app.admodel.IdleState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * One banner slot: where its banner comes from and the state of its latest load (idle until a
 * load ends).
 */
class BannerHolder(@JvmField val source: BannerSource) {
    val stateFlow = MutableStateFlow<BannerResult>(IdleState)

    /** The observer of the slot's banner events; null while nobody listens. */
    var listener: Any? = null

    /** True once a banner has loaded into the slot. */
    fun isReady(): Boolean = stateFlow.value is BannerLoadInfo
}
