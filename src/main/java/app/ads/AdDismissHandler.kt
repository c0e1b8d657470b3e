package app.ads

/** Told when a full-screen ad's activity is gone (LifecycleListeners.listeners holds these). */
interface AdDismissHandler {
    fun onAdDismissed()
}
