package analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Logs events of other SDKs (origin) through Firebase Analytics. */
class EventConnectorImpl(private val analytics: FirebaseAnalytics) {
    fun logEvent(origin: String, name: String, params: Bundle?) {
        // The analytics instance takes no origin; the event goes in under its name.
        analytics.logEvent(name, params ?: Bundle())
    }
}
