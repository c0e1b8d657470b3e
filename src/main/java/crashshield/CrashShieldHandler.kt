package crashshield

import com.facebook.internal.instrument.crashshield.CrashShieldHandler as FacebookCrashShield

/**
 * The Facebook SDK's crash shield under the names the event filters use: the objects it has
 * flagged as crashing, and the report of a caught throwable (owner first).
 */
object CrashShieldHandler {

    /** Asks the Facebook crash shield whether an object has been flagged. */
    object CrashingObjects {
        fun contains(owner: Any): Boolean = FacebookCrashShield.isObjectCrashing(owner)
    }

    @JvmField
    val crashingObjects = CrashingObjects

    @JvmStatic
    fun handleThrowable(owner: Any, throwable: Throwable) {
        FacebookCrashShield.handleThrowable(throwable, owner)
    }
}
