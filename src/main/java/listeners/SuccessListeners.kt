package listeners

import app.config.flags.RemoteConfigStore
import app.noti.NotiSetupCoroutine
import app.remoteconfig.RemoteConfigAdsPrefs
import app.remoteconfig.RemoteConfigLogicPrefs
import app.remoteconfig.RemoteConfigNotiPrefs
import app.remoteconfig.RemoteConfigRatePrefs
import com.google.android.gms.tasks.OnSuccessListener
import com.landelor.speaklanguage.ailanguagechat.App
import kotlinx.coroutines.launch
import noti.RemoteDefaults
import remoteconfig.RemoteConfigHelper

/**
 * Runs when the remote-config fetch succeeds: copies the values now in force into the stores the
 * app reads (the first-open settings and the four RemoteConfig*Prefs), then marks the rating
 * config as ready, and schedules the reminder templates from them.
 */
class SuccessListeners(
    @JvmField val kind: Int,
    @JvmField val helper: RemoteConfigHelper,
    @JvmField val host: Any?,
) : OnSuccessListener<Boolean> {

    override fun onSuccess(activated: Boolean) {
        val source = helper.settings
        for (setting in RemoteDefaults.settings) {
            RemoteConfigStore.writeSetting(source, setting)
        }
        val adsPrefs = RemoteConfigAdsPrefs.getInstance()
        for (flag in RemoteDefaults.adsFlags) {
            adsPrefs.writePref(source, flag)
        }
        val logicPrefs = RemoteConfigLogicPrefs.getInstance()
        for (flag in RemoteDefaults.logicFlags) {
            logicPrefs.writePref(source, flag)
        }
        val notiPrefs = RemoteConfigNotiPrefs.getInstance()
        for (flag in RemoteDefaults.notiFlags) {
            notiPrefs.writePref(source, flag)
        }
        val ratePrefs = RemoteConfigRatePrefs.getInstance()
        for (flag in RemoteDefaults.rateFlags) {
            ratePrefs.writePref(source, flag)
        }
        ratePrefs.rated = true
        // The reminder templates read noti_lock / noti_daily from the values now in force.
        App.instance.scope.launch(block = NotiSetupCoroutine.scheduleTemplates)
    }
}
