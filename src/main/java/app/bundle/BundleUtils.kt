package app.bundle

import android.os.Bundle
import androidx.core.os.bundleOf

/** Builds a [Bundle] from key/value pairs (androidx `bundleOf`). */
object BundleUtils {
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle = androidx.core.os.bundleOf(*pairs)
}
