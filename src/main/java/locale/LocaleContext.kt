package locale

import android.content.Context

/** The language-wrapping of [LocaleContextWrapper], under the name the shortcut code calls. */
object LocaleContext {
    @JvmStatic
    fun wrap(base: Context, language: String, setDefault: Boolean): Context =
        LocaleContextWrapper.wrapContext(base, language, setDefault)
}
