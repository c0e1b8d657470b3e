package permission

/** What a runtime permission request came to. */
sealed interface PermissionResult

/** The permission was given. */
object Granted : PermissionResult

/** Refused this time; the system can still ask again. */
object Denied : PermissionResult

/** Refused for good: only the app's settings page can grant it now. */
object PermanentlyDenied : PermissionResult
