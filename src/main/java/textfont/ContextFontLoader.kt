package textfont

import android.content.Context

/** Loads fonts (resource and asset fonts) from the app's context. */
class ContextFontLoader(context: Context) {
    val context: Context = context.applicationContext ?: context
}
