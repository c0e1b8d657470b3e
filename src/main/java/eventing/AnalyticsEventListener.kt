package eventing

import android.os.Bundle

/** Told of each analytics event, with its parameters. */
fun interface AnalyticsEventListener {
    fun onEvent(source: Bundle)
}
