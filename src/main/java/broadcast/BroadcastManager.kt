/*
 * Wraps androidx's LocalBroadcastManager; every getInstance call builds a new wrapper around the
 * library's shared per-process manager.
 */
package broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** In-process broadcasts: hands on to androidx [LocalBroadcastManager]. */
class BroadcastManager private constructor(private val manager: LocalBroadcastManager) {

    /**
     * A receiver registered here sees only intents sent through LocalBroadcastManager in this
     * process, never system broadcasts.
     */
    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        manager.registerReceiver(receiver, filter)
    }

    fun unregisterReceiver(receiver: BroadcastReceiver) {
        manager.unregisterReceiver(receiver)
    }

    /**
     * unregister and unregisterReceiver both remove the receiver the same way.
     */
    fun unregister(receiver: BroadcastReceiver) {
        manager.unregisterReceiver(receiver)
    }

    companion object {
        @JvmStatic
        fun getInstance(context: Context): BroadcastManager =
            BroadcastManager(LocalBroadcastManager.getInstance(context))
    }
}
