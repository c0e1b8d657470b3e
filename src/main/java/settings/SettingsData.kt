package settings

/** Crash-reporting settings: how long they hold (until expiresAtMillis) and which reports to collect. */
class SettingsData(
    @JvmField val expiresAtMillis: Long,
    @JvmField val settingsVersion: Int,
    @JvmField val cacheDurationSeconds: Int,
    @JvmField val collectReports: Boolean,
    @JvmField val collectAnrs: Boolean,
)
