package sdk

import android.content.Context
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
    }
}
