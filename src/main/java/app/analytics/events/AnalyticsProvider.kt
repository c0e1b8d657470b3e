package app.analytics.events

import com.bumptech.glide.c_2
import listeners.ListenerRegistry

/** Takes the kit's analytics events. */
fun interface KitEventTracker {
    fun track(event: c_2)
}

/** The kit's analytics: its trackers hand each event to the routers of the process-wide hub. */
class KitAnalytics(val trackers: List<KitEventTracker>)

object AnalyticsProvider {
    @JvmField
    val analytics = KitAnalytics(listOf(KitEventTracker { ListenerRegistry.hub.value.dispatch(it) }))
}
