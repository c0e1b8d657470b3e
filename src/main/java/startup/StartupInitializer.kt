package startup

import android.app.Application
import android.content.pm.PackageManager
import android.util.Log
import app.startup.AppInitializer

/**
 * Runs the startup Initializers that the manifest lists in the application's meta-data (value
 * R.string.androidx_startup), before the rest of Application.onCreate.
 */
object StartupInitializer {
    @JvmStatic
    fun init(application: Application) {
        val metaData = try {
            application.packageManager
                .getApplicationInfo(application.packageName, PackageManager.GET_META_DATA)
                .metaData
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("StartupInitializer", "No application info", e)
            null
        }
        AppInitializer.getInstance(application).discoverAndInitialize(metaData)
    }
}
