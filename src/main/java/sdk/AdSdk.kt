package sdk

import ad.core.SdkContext
import ad.views.AdEvent
import ad.views.AdLoadError
import ad.views.AdRegistry
import ad.views.JsonPayload
import ad.views.SettingsProvider
import adcore.AbstractAd
import android.content.Context
import java.util.UUID
import jsonutil.BaseContainer
import java.util.concurrent.ConcurrentHashMap

/** The ad SDK's state: the ads it tracks by id, and whether its controller is active. */
class AdSdk private constructor() {
    @JvmField
    val adRegistry = Registry()

    @JvmField
    @Volatile
    var controllerActive: Boolean = false

    /** The ads the SDK tracks, by id. */
    class Registry {
        @JvmField
        val adsById = ConcurrentHashMap<Any?, Any?>()
    }

    companion object {
        /** The context the SDK runs in: the application, or the activity an ad is shown in. */
        @JvmStatic
        @Volatile
        var context: Context? = null

        private val instance = AdSdk()

        @JvmStatic
        fun getInstance(): AdSdk = instance

        /**
         * Asks the controller for an interstitial of [zoneId]; [listener] hears how it goes. While
         * ads are off or no controller runs, the request is not filled and onFailed is told at once.
         */
        @JvmStatic
        fun requestInterstitial(zoneId: String?, listener: AbstractAd, options: Any?): Boolean {
            if (AdRegistry.disabled || !SdkContext.controller().controllerRunning) {
                listener.onFailed(AdLoadError())
                return false
            }
            val event = AdEvent(zoneId, UUID.randomUUID().toString())
            event.callback = listener
            instance.adRegistry.adsById[event.key] = event
            val payload = JsonPayload()
            BaseContainer.putString(payload, "zone_id", zoneId)
            BaseContainer.putString(payload, "id", event.key)
            SettingsProvider(0, "AdSession.on_request", payload).send()
            return true
        }
    }
}
