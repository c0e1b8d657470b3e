package controller

import ad.views.JsonPayload
import ads.SplashAdHost
import android.util.Log
import disposables.Disposable

/** Controls the ads of one container. */
class AdController {
    /** Releases an ad's media events; those that can be disposed are disposed. */
    fun release(mediaEvents: Any) {
        (mediaEvents as? Disposable)?.dispose()
    }

    companion object {
        /** Reports that the ad in [host] was closed, with [message] as the reason, and closes the host. */
        @JvmStatic
        fun reportClosed(host: SplashAdHost, payload: JsonPayload, message: String) {
            synchronized(payload.json) {
                payload.json.put("message", message)
            }
            Log.i("AdController", "Ad closed: $payload")
            host.finish()
        }
    }
}
