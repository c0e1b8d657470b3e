package models

import com.facebook.FacebookSdk
import java.io.File

/** Where downloaded models are kept. */
object ModelFiles {
    /** The models folder under the app's files dir, made if missing; null when it can't be made. */
    @JvmStatic
    fun directory(): File? {
        val dir = File(FacebookSdk.getApplicationContext().filesDir, "facebook_ml/")
        return if (dir.exists() || dir.mkdirs()) dir else null
    }
}
