package com.solvavan.terakit.rating

import android.content.Context
import com.facebook.appevents.g_2
import locale.LocaleContextWrapper
import preferences.Prefs

/**
 * The first-open helper's g_2.E: [context] wrapped in the language chosen in the first-open flow
 * ("en" when none is kept yet or the preferences can't be read).
 */
fun g_2.E(context: Context): Context {
    val language = try {
        Prefs.sharedPreferences.getString("ARG_KEY_LANGUAGE_SELECTED", "en") ?: "en"
    } catch (e: Exception) {
        "en"
    }
    return LocaleContextWrapper.wrapContext(context, language, false)
}
