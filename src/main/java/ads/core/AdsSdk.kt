package ads.core

import valvabex.AdInitializer

/** The ads setup as the ad views read it. */
class AdsSdk private constructor() {
    /** Debug mode of the ads setup given at start-up. */
    val isDebug: Boolean
        get() = AdInitializer.config?.debugEnabled ?: false

    companion object {
        private val instance = AdsSdk()

        @JvmStatic
        fun getInstance(): AdsSdk = instance
    }
}
