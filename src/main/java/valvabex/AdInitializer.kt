package valvabex

import ad.views.AnalyticsClient
import android.app.Application
import app.ads4.InitializationLogger
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.RequestConfiguration
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * One-time setup of the ad SDK: [initialized] lets it run once per process.
 */
object AdInitializer {
    @JvmField
    val initialized = AtomicBoolean(false)

    @JvmStatic
    var config: AnalyticsClient? = null

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Starts Mobile Ads; the adapter statuses are logged when it is done. */
    suspend fun initializeNetworks(client: AnalyticsClient, application: Application) {
        withContext(Dispatchers.Main) {
            MobileAds.initialize(application, InitializationLogger())
        }
    }

    /** Marks the configured test devices, so they are served test ads. */
    suspend fun applyConfig(client: AnalyticsClient) {
        withContext(Dispatchers.Main) {
            MobileAds.setRequestConfiguration(
                MobileAds.getRequestConfiguration().toBuilder()
                    .setTestDeviceIds(client.testDeviceIds)
                    .build()
            )
        }
    }
}
