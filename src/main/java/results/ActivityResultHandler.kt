package results

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import app.launcher.LauncherHolder

/**
 * The photo picker's launcher and the callback its next result goes to (kept as the holder's
 * secondary and primary); the screen sets onResult before each launch.
 */
class ActivityResultHandler(@JvmField val kind: Int, @JvmField var pending: Boolean) :
    LauncherHolder(), ActivityResultCallback<List<@JvmSuppressWildcards Uri>> {

    @Suppress("UNCHECKED_CAST")
    var onResult: (Any?) -> Unit
        get() = primary as (Any?) -> Unit
        set(value) {
            primary = value
        }

    @Suppress("UNCHECKED_CAST")
    var launcher: ActivityResultLauncher<PickVisualMediaRequest>?
        get() = secondary as ActivityResultLauncher<PickVisualMediaRequest>?
        set(value) {
            secondary = value
        }

    init {
        onResult = {}
    }

    override fun onActivityResult(result: List<Uri>) {
        onResult(result)
    }
}
