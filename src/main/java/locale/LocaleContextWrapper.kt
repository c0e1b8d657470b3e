package locale

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import java.util.Locale

/** Contexts that resolve resources in a chosen language, and the app's own icon. */
object LocaleContextWrapper {

    /**
     * A context over [base] whose configuration uses [language]; with [setDefault] the JVM default
     * locale follows it too.
     */
    @JvmStatic
    fun wrapContext(base: Context, language: String, setDefault: Boolean): Context {
        val locale = Locale.forLanguageTag(language)
        if (setDefault) {
            Locale.setDefault(locale)
        }
        val configuration = Configuration(base.resources.configuration)
        configuration.setLocale(locale)
        configuration.setLayoutDirection(locale)
        return base.createConfigurationContext(configuration)
    }

    /** The launcher icon of this app. */
    @JvmStatic
    fun getAppIcon(context: Context): Drawable =
        context.packageManager.getApplicationIcon(context.packageName)
}
