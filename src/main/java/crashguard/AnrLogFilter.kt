package crashguard

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/** Objects (or classes) whose code has thrown; callers skip flagged ones from then on. */
object AnrLogFilter {
    @JvmField
    val flaggedObjects: MutableSet<Any> = Collections.synchronizedSet(Collections.newSetFromMap(WeakHashMap<Any, Boolean>()))

    /** Flags the object whose code threw and logs the failure. */
    @JvmStatic
    fun handle(obj: Any, throwable: Throwable) {
        flaggedObjects.add(obj)
        Log.w("AnrLogFilter", "flagged after a failure: $obj", throwable)
    }
}
