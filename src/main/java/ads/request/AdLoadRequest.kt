package ads.request

import android.content.Context
import app.lifecycle.ListenerRegistry
import app.nativead2.AdScope

/** How a native slot loads its ad: the outcome is an ads.result.AdLoadResult or AdLoadFailure. */
abstract class AdLoadRequest {
    /** Listeners told about the events of the ads this request loads. */
    val callbackRegistry = ListenerRegistry()

    abstract suspend fun load(context: Context): AdScope?

    /** The same load, under the name the native slot controller calls. */
    suspend fun loadAd(context: Context): AdScope? = load(context)
}
