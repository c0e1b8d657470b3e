package adviews

import java.text.SimpleDateFormat
import java.util.Locale

/** Date formats of the ad SDK's payloads. */
object TimeFormats {
    /** The stamp written into payloads, e.g. heartbeatLastTimestamp: ISO 8601 with milliseconds and zone. */
    @JvmField
    val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
}
