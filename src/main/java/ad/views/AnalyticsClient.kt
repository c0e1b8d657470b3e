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
}
