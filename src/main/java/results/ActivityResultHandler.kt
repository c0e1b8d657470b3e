package results

import android.net.Uri
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest

/**
 * The photo picker's launcher and the callback its next result goes to; the screen sets onResult
 * before each launch.
 */
class ActivityResultHandler(@JvmField val kind: Int, @JvmField var pending: Boolean) :
    ActivityResultCallback<List<@JvmSuppressWildcards Uri>> {
    @JvmField
    var onResult: (Any?) -> Unit = {}

    @JvmField
    var launcher: ActivityResultLauncher<PickVisualMediaRequest>? = null

    override fun onActivityResult(result: List<Uri>) {
        onResult(result)
    }
}
