package holders

import android.util.Log
import noti.RemoteDefaults
import remoteconfig.RemoteSettings

/** Shared holders the splash screen reads at start. */
object Holders {
    @JvmField
    val configKeyHolder = ConfigKeyHolder()

    /** The remote-config keys the app reads; [log] writes each with the value now in force. */
    class ConfigKeyHolder {
        fun log() {
            val settings = RemoteSettings.getInstance()
            for (key in RemoteDefaults.map.keys) {
                Log.d("ConfigKeys", key + " = " + settings.getString(key))
            }
        }
    }
}
