package rf

import android.util.Log
import androidx.compose.runtime.Composer
import support.ComposeSupport

/** Static helpers under an obfuscated name: a log line (w) and a layout node's key-hash update (x). */
object a_2 {
    /** w(category, level, message, report): level 0 is a warning, anything higher an error. */
    @JvmStatic
    fun w(category: Int, level: Int, message: String, report: Boolean) {
        Log.println(if (level > 0) Log.ERROR else Log.WARN, "SdkLog", message)
    }

    /** Stores the node's composite key hash and sets it on the node. */
    @JvmStatic
    fun x(hash: Int, composer: Composer, value: Int, block: Function2<*, *, *>) =
        ComposeSupport.updateKeyHash(hash, composer, value, block)
}
