package settings

import android.content.Context
import android.content.SharedPreferences

/** Settings kept on this device only, in the SharedPreferences file "local_settings". */
class LocalSettingsSource(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("local_settings", Context.MODE_PRIVATE)
}
