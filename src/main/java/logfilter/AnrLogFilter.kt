package logfilter

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import java.util.Collections
import java.util.WeakHashMap

/**
 * The crash shield of the ANR watcher: an object whose shielded code has failed is listed in
 * [ignoredClasses] and skipped from then on; the failure goes to Facebook's CrashShieldHandler.
 */
object AnrLogFilter {
    @JvmField
    val ignoredClasses: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    @JvmStatic
    fun log(owner: Any, error: Throwable) {
        ignoredClasses.add(owner)
        CrashShieldHandler.handleThrowable(error, owner)
    }
}
