package ad.views

import com.android.billingclient.api.p_2

/**
 * The ads setup: the app key, the test devices, the debug switch and the optional billing tokens.
 */
class AnalyticsClient {
    var key: String = ""
    var testDeviceIds: List<String> = emptyList()
    var debugEnabled: Boolean = false
    var billingConfig: p_2? = null

    /** The SDK's event records last read from its database; [ready] once they are read. */
    @JvmField var record: DatabaseRecord? = null
    @JvmField var ready: Boolean = false

    /** Reads the device's Adjust id and logs it as the adjust_id event. */
    fun setupAjustEvent() = com.adjust.sdk.Adjust.getAdid(app.valvabex.AdidBundleListener())

    companion object {
        private val instance = AnalyticsClient()

        /** The SDK's own client, which keeps its event records. */
        @JvmStatic
        fun getInstance(): AnalyticsClient = instance
    }
}
