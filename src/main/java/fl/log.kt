package fl

import analytics.EventLogger

/** Logs the analytics event [name]. */
fun log(name: String) = EventLogger.log(name)
