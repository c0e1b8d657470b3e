package ad.views

/** Launch overrides of the ad SDK. */
object LaunchFlags {
    /** Keeps the SDK on even when the launch server says "disable" or sends no controller. */
    @JvmField
    var forceEnabled = false
}
