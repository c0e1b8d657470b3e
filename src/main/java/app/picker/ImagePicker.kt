package app.picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher

/**
 * Picks images through a started activity: the owner registers [launcher] and hands each result to
 * [handleResult], which passes the picked images (at most [maxItems], one unless [allowMultiple])
 * to [onResult]. A cancelled pick hands on nothing.
 */
class ImagePicker(private val maxItems: Int, private val allowMultiple: Boolean) {
    var onResult: (List<Uri>) -> Unit = {}
    lateinit var launcher: ActivityResultLauncher<Intent>

    fun handleResult(result: ActivityResult) {
        val data = result.data
        if (result.resultCode != Activity.RESULT_OK || data == null) return
        val uris = ArrayList<Uri>()
        val clip = data.clipData
        if (clip != null) {
            for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri)
        } else {
            data.data?.let { uris.add(it) }
        }
        if (uris.isEmpty()) return
        onResult(uris.take(if (allowMultiple) maxItems else 1))
    }
}
