package recreate

import android.os.IBinder
import java.lang.reflect.Method

/** ActivityThread's performStopActivity, found by reflection. */
object RecreateHelper {
    private val activityThreadClass: Class<*> by lazy { Class.forName("android.app.ActivityThread") }

    /** performStopActivity(IBinder, boolean, String), or null where the platform has none. */
    @JvmStatic
    val performStopActivity3Params: Method? by lazy {
        try {
            activityThreadClass.getDeclaredMethod(
                "performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType, String::class.java
            ).apply { isAccessible = true }
        } catch (e: Throwable) {
            null
        }
    }

    /** performStopActivity(IBinder, boolean); throws where the platform has none. */
    @JvmStatic
    val performStopActivity2Params: Method
        get() = activityThreadClass.getDeclaredMethod(
            "performStopActivity", IBinder::class.java, Boolean::class.javaPrimitiveType
        ).apply { isAccessible = true }
}
