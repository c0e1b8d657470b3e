package notification

import preferences.PreferencesHolder

/**
 * State of the notification-permission primer on the home screen: at most one primer per visible
 * period ([primerShown], cleared in onStop), and whether the full-screen primer is enabled remotely.
 */
class NotificationPrimer(
    val permissionContext: NotificationChannels,
    val prefsStore: PreferencesHolder,
    val permissionHelper: NotificationPermissionHelper,
    val shouldRequestFullScreen: () -> Boolean,
) {
    @Volatile
    var primerShown: Boolean = false

    val sdkInt: Int get() = permissionHelper.sdkInt
}
