package te

import com.facebook.internal.instrument.crashshield.CrashShieldHandler

/** Facebook's CrashShieldHandler under its obfuscated name: a_5 the objects that crashed, a handles a throwable. */
object a_2 {
    @JvmField
    val a_5 = CrashingObjects

    @JvmStatic
    fun a(o: Any, t: Throwable) = CrashShieldHandler.handleThrowable(t, o)

    object CrashingObjects {
        fun contains(o: Any): Boolean = CrashShieldHandler.isObjectCrashing(o)
    }
}
