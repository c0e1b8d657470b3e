package appui

import android.os.Bundle
import com.facebook.GraphRequest
import androidx.datastore.preferences.core.Preferences

/** GraphRequest's parameters under their obfuscated name. */
internal var GraphRequest.d: Bundle?
    get() = parameters
    set(value) {
        parameters = value ?: Bundle()
    }

/** GraphRequest.callback's setter. */
internal fun GraphRequest.j(callback: GraphRequest.Callback?) {
    this.callback = callback
}

/** Preferences.get for a key of any type. */
internal fun Preferences.c(key: Preferences.Key<*>): Any? = asMap()[key]
