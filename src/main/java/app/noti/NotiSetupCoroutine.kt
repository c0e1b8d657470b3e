/*
 * Holds coroutine bodies and one preferences edit block for background setup. scheduleTemplates
 * caches the remote settings in NotificationSetup and then runs NotificationSetup.schedule on that
 * object's dispatcher, logging the result instead of throwing. saveIndex builds an edit block that
 * writes an index value. frameLoop suspends once per frame until its scope is cancelled.
 */
package app.noti

import android.app.LocaleManager
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.util.Log
import androidx.compose.runtime.withFrameNanos
import com.landelor.speaklanguage.ailanguagechat.App
import apiconfig.ApiConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import app.notification.NotificationSetup
import app.notification.ScheduleResult
import remoteconfig.RemoteSettings
import androidx.datastore.preferences.core.MutablePreferences as KeyValueStore

object NotiSetupCoroutine {

    /**
     * runCatching turns any exception into a logged warning, so the scope that launches this block
     * is never failed by it. That includes the !! on a missing LocaleManager.
     */
    val scheduleTemplates: suspend CoroutineScope.() -> Unit = {
        runCatching {
            val context: Context = App.instance
            // The system locale is resolved but not used further
            val systemLocale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val systemLocales = context.getSystemService(LocaleManager::class.java)!!.systemLocales
                if (!systemLocales.isEmpty) systemLocales[0]
                else Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locales[0]
            }

            // The raw remote config is cached before scheduling starts.
            NotificationSetup.cacheRawConfig(RemoteSettings.getInstance())

            val result: ScheduleResult = withContext(NotificationSetup.dispatcher) {
                NotificationSetup.schedule()
            }
            result
        }.onSuccess { result ->
            Log.d("NotiTemplate", "setup result: $result")
        }.onFailure { e ->
            Log.w("NotiTemplate", "schedule failed", e)
        }
    }

    /**
     * Each call builds a new edit lambda, and nothing is written until the caller runs it against
     * a MutablePreferences.
     */
    fun saveIndex(value: Int): suspend (KeyValueStore) -> Unit = { store ->
        store[ApiConfig.indexKey] = value
    }

    val frameLoop: suspend CoroutineScope.() -> Unit = {
        while (isActive) {
            // The empty frame callback suspends until the next frame, so the loop wakes once per
            // frame and stops when cancellation clears isActive.
            withFrameNanos { }
        }
    }

}
