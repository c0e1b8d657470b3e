package receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/** Receives the app-events "flushed" broadcast and runs [onFlushed]. */
class EventsFlushedReceiver : BroadcastReceiver() {
    var onFlushed: (() -> Unit)? = null

    override fun onReceive(context: Context, intent: Intent) {
        onFlushed?.invoke()
    }
}
