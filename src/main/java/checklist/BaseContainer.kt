package checklist

import android.content.Context
import android.util.Log
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.facebook.appevents.g_2

/**
 * The tester checklist: logs one first-open resource per line under FOR_TESTER_CONFIG as
 * "name: value". A resource missing from the build is logged as such instead of failing.
 */
object BaseContainer {
    private const val TAG = "FOR_TESTER_CONFIG"

    private fun context(): Context =
        checkNotNull(g_2.d) { "FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest." }

    private fun entryName(resId: Int): String =
        runCatching { context().resources.getResourceEntryName(resId) }.getOrDefault(resId.toString())

    private fun log(name: String, read: (Context) -> Any?) {
        val value = runCatching { read(context()) }.getOrElse { "<missing: ${it.message}>" }
        Log.i(TAG, "  $name: $value")
    }

    @JvmStatic
    fun logString(@StringRes resId: Int, name: String = entryName(resId)) =
        log(name) { it.getString(resId) }

    @JvmStatic
    fun logBool(@BoolRes resId: Int, name: String = entryName(resId)) =
        log(name) { it.resources.getBoolean(resId) }

    @JvmStatic
    fun logColor(@ColorRes resId: Int, name: String = entryName(resId)) =
        log(name) { String.format("#%08X", ContextCompat.getColor(it, resId)) }
}
