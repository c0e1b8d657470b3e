package providers

import androidx.appcompat.app.AppCompatDelegate
import app.nativead.NativeAdHelper
import app.rating.RatingManager
import app.remoteconfig.NativeChatHistoryFlag
import app.remoteconfig.NativeChatHistoryHfFlag
import app.remoteconfig.NativeSpeakTestFlag
import app.remoteconfig.NativeSpeakTestHfFlag
import app.remoteconfig.NativeTopicDetailFlag
import app.remoteconfig.NativeTopicDetailHfFlag
import app.remoteconfig.RemoteConfigAdsPrefs
import chatnav.ChatRouter
import com.landelor.speaklanguage.ailanguagechat.R
import destination.HomeDestination
import flags.BooleanFlagBase
import language.LanguageSettings
import language.LanguageState
import language.LanguageViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import preferences.ChatPreferences
import java.util.Locale

/**
 * Definition bodies of module 13 (FunctionDispatcher kind 13): 21 the rating manager over the
 * rating pieces of CoreDefinitions 5 to 12, 22/24/25 the native ads of chat history, topic detail
 * and speaking test, 23 and 26 to 29 the app-level holders registered beside them.
 */
class FeatureProvider(val kind: Int) : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any? = when (kind) {
        21 -> RatingManager(
            scope.get<rating.RatingPrefsRepository>(),
            scope.get<rating.RatingRepository>(),
            scope.get<app.rating.RatingSheetProvider>(),
            scope.get<rating.RatingTracker>(),
            scope.get<rating.RatingFallback>(),
            scope.get<rating.RatingAnalytics>(),
            scope.get<rating.RatingPrefs>(),
        )
        22 -> nativeAd(scope, "native_chat_history", R.string.ad_native_chat_history, R.string.ad_native_chat_history_hf, NativeChatHistoryFlag.instance, NativeChatHistoryHfFlag.instance)
        23 -> HomeDestination()
        24 -> nativeAd(scope, "native_topic_detail", R.string.ad_native_topic_detail, R.string.ad_native_topic_detail_hf, NativeTopicDetailFlag.instance, NativeTopicDetailHfFlag.instance)
        25 -> nativeAd(scope, "native_speak_test", R.string.ad_native_speak_test, R.string.ad_native_speak_test_hf, NativeSpeakTestFlag.instance, NativeSpeakTestHfFlag.instance)
        26 -> ChatRouter()
        27 -> ChatPreferences()
        28 -> LanguageState(
            LanguageViewModel.languages,
            AppCompatDelegate.getApplicationLocales()[0]?.language ?: Locale.getDefault().language,
        )
        else -> LanguageSettings()
    }

    /**
     * One placement: the normal unit shows while its flag is on; with the high-floor flag on too,
     * the high-floor unit is tried first and the normal one is the fallback. Flags are read on
     * every load, so a fetched remote value applies to the next ad.
     */
    private fun nativeAd(scope: Scope, placement: String, adId: Int, hfAdId: Int, flag: BooleanFlagBase, hfFlag: BooleanFlagBase): NativeAdHelper {
        val context = scope.androidContext()
        return NativeAdHelper(
            placement,
            context.getString(adId),
            context.getString(hfAdId),
            { RemoteConfigAdsPrefs.getInstance().getBooleanPref(flag) },
            { RemoteConfigAdsPrefs.getInstance().getBooleanPref(hfFlag) },
        )
    }
}
