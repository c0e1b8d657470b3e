package preferences

import android.content.SharedPreferences
import preferences2.AppPreferences

/** The app's first-open preferences ("fo_prefs"), where the chosen language is kept. */
object Prefs {
    val sharedPreferences: SharedPreferences
        get() = AppPreferences.getPreferences()
}
