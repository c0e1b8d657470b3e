package config

/** Whether the rates feedback screen's context setup is on; reading it loads the class. */
object ContextConfig {
    @JvmField
    var enabled: Boolean = true
}
