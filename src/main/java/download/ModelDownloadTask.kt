package download

import android.os.AsyncTask
import java.io.File
import java.net.URL

/** Downloads uri into destFile in the background; on success hands the file to callback.b. */
@Suppress("DEPRECATION")
class ModelDownloadTask(
    private val uri: String,
    private val destFile: File,
    private val callback: Callback
) : AsyncTask<String?, Void?, Boolean>() {

    /** Receives the downloaded file. */
    fun interface Callback {
        fun b(file: File)
    }

    @Deprecated("AsyncTask")
    override fun doInBackground(vararg params: String?): Boolean {
        return try {
            URL(uri).openStream().use { input ->
                destFile.outputStream().use { output -> input.copyTo(output) }
            }
            true
        } catch (e: Exception) {
            destFile.delete()
            false
        }
    }

    @Deprecated("AsyncTask")
    override fun onPostExecute(success: Boolean) {
        if (success) callback.b(destFile)
    }
}
