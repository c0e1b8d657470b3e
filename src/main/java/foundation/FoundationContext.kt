package foundation

import android.app.Application
import android.content.Context

/**
 * The application, captured by FoundationInitProvider before Application.onCreate runs. Code
 * that runs without an Activity or a Context of its own reads it here.
 */
object FoundationContext {
    @JvmField
    var application: Application? = null

    val context: Context?
        get() = application

    val appContext: Context?
        get() = application
}
