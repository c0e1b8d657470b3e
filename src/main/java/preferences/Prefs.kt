package preferences

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's first-open preferences ("fo_prefs", the file AppPreferences reads), where the chosen
 * language is kept. Opened from the application the first-open provider captured.
 */
object Prefs {
    val sharedPreferences: SharedPreferences
        get() = checkNotNull(com.facebook.appevents.g_2.d) { "FirstOpenContext not initialized" }
            .getSharedPreferences("fo_prefs", Context.MODE_PRIVATE)
}
