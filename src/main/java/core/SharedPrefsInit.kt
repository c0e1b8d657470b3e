package core

import android.content.Context

/**
 * Opens the SharedPreferences file [name] of [context] (private mode) when invoked, so a lazy can
 * defer it; [kind] 13 is the only kind its callers build.
 */
class SharedPrefsInit(
    @JvmField val kind: Int,
    private val context: Context,
    private val name: String,
) : () -> Any? {
    override fun invoke(): Any? = context.getSharedPreferences(name, Context.MODE_PRIVATE)
}
