/*
 * Handles the Facebook SDK broadcast that app events were flushed. It appends a success or failure
 * line, the client token and the app id to the shared log buffer. It then posts the whole buffer
 * text to SharedAdState.liveData and unregisters the receiver held in appState's ref. appState is
 * lateinit, so it must be assigned before a broadcast arrives.
 */
package app.facebook

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.valvabex.SharedState
import app.cache.SharedAdState
import broadcast.BroadcastManager
import com.facebook.FacebookSdk
import com.facebook.appevents.FlushResult
import com.landelor.speaklanguage.ailanguagechat.R
import core.AppContextHolder
import kotlin.jvm.internal.Ref

class FacebookEventsReceiver : BroadcastReceiver() {
    lateinit var appState: AppContextHolder

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == "com.facebook.sdk.APP_EVENTS_FLUSHED") {
            val flushStatus = intent.getSerializableExtra("com.facebook.sdk.APP_EVENTS_FLUSH_RESULT") as FlushResult?
            with(appState) {
                val context: Context = application as Application
                // The ref's element may be null, and in that case nothing is unregistered.
                val receiver = receiverRef as Ref.ObjectRef<*>

                val logBuilder = SharedState.logBuffer

                // Any status other than SUCCESS, including a missing or null extra, is logged as a
                // failure.
                when (flushStatus) {
                    FlushResult.SUCCESS -> logBuilder.apply {
                        append(context.getString(R.string.init_fb_success))
                        append("\n\n")
                    }
                    else -> logBuilder.apply {
                        append(context.getString(R.string.init_fb_fail))
                        append("\n\n")
                    }
                }

                val serverToken = FacebookSdk.getClientToken()
                val appId = FacebookSdk.getApplicationId()

                logBuilder.apply {
                    append(context.getString(R.string.fb_ctoken))
                    append(serverToken)
                    append("\n\n")
                    append(context.getString(R.string.fb_appid))
                    append(appId)
                    append("\n\n")
                }

                // This posts the whole accumulated buffer, not just this entry. Nothing here
                // clears the buffer, so repeated flushes add up. postValue can be called from any
                // thread.
                SharedAdState.liveData.postValue(logBuilder.toString())

                (receiver.element as FacebookEventsReceiver?)?.let {
                    BroadcastManager.getInstance(context)
                        .unregister(it)
                }
            }
        }
    }
}
