package androidx.appcompat.app

import androidx.core.os.LocaleListCompat

/** AppCompatDelegate's app-locale calls under their obfuscated names. */
object s_2 {
    /** Sets the locales of the whole app (AppCompatDelegate.setApplicationLocales). */
    @JvmStatic
    fun m(locales: LocaleListCompat) = AppCompatDelegate.setApplicationLocales(locales)
}
