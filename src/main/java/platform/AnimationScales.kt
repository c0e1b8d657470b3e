/*
 * Keeps one StateFlow per context holding the global animator duration scale, read on first
 * request and updated by a content observer on the main looper whenever the setting changes.
 */
package platform

import android.content.Context
import android.database.ContentObserver
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The system's animator duration scale, one flow per (application) context. */
object AnimationScales {
    private val flows = HashMap<Context, StateFlow<Float>>()

    /** The scale now, updated whenever the setting changes. */
    @JvmStatic
    fun flowFor(context: Context): StateFlow<Float> = synchronized(flows) {
        // The first call for a context reads the scale and registers the observer; later calls
        // reuse that flow.
        flows.getOrPut(context) {
            val resolver = context.contentResolver
            // A missing setting reads as 1f, normal speed.
            val read = { Settings.Global.getFloat(resolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) }
            val flow = MutableStateFlow(read())
            resolver.registerContentObserver(
                Settings.Global.getUriFor(Settings.Global.ANIMATOR_DURATION_SCALE),
                false,
                object : ContentObserver(Handler(Looper.getMainLooper())) {
                    override fun onChange(selfChange: Boolean) {
                        flow.value = read()
                    }
                }
            )
            flow
        }
    }
}
