/*
 * Collects every remote-config setting and flag object the app reads into one list per store, then
 * folds them all into a single map from key to default value. The lists are filled first, because
 * Kotlin initializes an object's properties in the order they are written; map's loop reads all
 * five lists. Each entry's default comes from defaultOf, which reads it by the entry's type. A key
 * that appears in more than one list is stored once, and the last list in the loop that holds it
 * supplies its value.
 */
package noti

import app.config.flags.*
import app.remoteconfig.*
import core.RemoteSetting
import flags.BooleanFlagBase
import flags.Flag
import flags.LongFlagBase
import flags.StringFlagBase
import settings.BooleanSetting
import settings.EnumSetting
import settings.LongSetting
import settings.StringSetting

/**
 * The remote-config keys the app reads, with their defaults. [map] is what the app hands to
 * RemoteSettings as its defaults; the lists say which store each fetched value is copied into.
 */
object RemoteDefaults {

    /** First-open settings, kept by RemoteConfigStore ("remote_first_open"). */
    @JvmField
    val settings: List<RemoteSetting> = listOf(
        AllowLogTester.INSTANCE,
        BannerSplash.INSTANCE,
        CountdownNaLauncher.INSTANCE,
        CountdownNaLauncherAlt.INSTANCE,
        EnableAutoNextFullScr.INSTANCE,
        EnableLfo.INSTANCE,
        EnableLfo2.INSTANCE,
        EnableOnboarding.INSTANCE,
        EnableResume.INSTANCE,
        FlowMoreAction.INSTANCE,
        FlowUninstall.INSTANCE,
        HfBannerSplash.INSTANCE,
        HfInterSplash.INSTANCE,
        HfNativeFullScr1.INSTANCE,
        HfNativeOnboarding1.INSTANCE,
        HfNativeOnboarding2.INSTANCE,
        HfNativeOnboarding3.INSTANCE,
        InterSplash.INSTANCE,
        LanguageFlag1.INSTANCE,
        LanguageFlag2.INSTANCE,
        LfoFullscreen.INSTANCE,
        LogicAdLauncher.INSTANCE,
        LogicInterSplashIncImpression.INSTANCE,
        LogicNaFuAlt.INSTANCE,
        LogicNaFulAltId.INSTANCE,
        NaFuAf02.INSTANCE,
        NaFuAf022Id.INSTANCE,
        NaFuAf033.INSTANCE,
        NaFuAf0332Id.INSTANCE,
        NaFuInOnboarding1During.INSTANCE,
        NaFuInOnboarding2During.INSTANCE,
        NaFuResumeTimePass.INSTANCE,
        NativeFullObd1Countdown.INSTANCE,
        NativeFullObd2Countdown.INSTANCE,
        NativeFullScr1.INSTANCE,
        NativeFullScr2.INSTANCE,
        NativeFullScreenFlag.INSTANCE,
        NativeFullscrResistMeta.INSTANCE,
        NativeLanguage1.INSTANCE,
        NativeLanguage2.INSTANCE,
        NativeLfo1Setting.INSTANCE,
        NativeLfo2Setting.INSTANCE,
        NativeLfoResistSetting.INSTANCE,
        NativeOnboarding1.INSTANCE,
        NativeOnboarding2.INSTANCE,
        NativeOnboarding3.INSTANCE,
        NativeReasonUninstall.INSTANCE,
        NativeReasonUninstall2Id.INSTANCE,
        NativeResumeUi.INSTANCE,
        ObLogicXNfs.INSTANCE,
        ObTimeAfterNfs.INSTANCE,
        PreloadFlowInUninstall.INSTANCE,
        RefillByAd.INSTANCE,
        Resume2Id.INSTANCE,
        ResumeSetting.INSTANCE,
        ResumeType.INSTANCE,
        ShowAdSplashFlowUninstall.INSTANCE,
        StarVoteOnStore.INSTANCE,
        TimeAutoNextFullScr.INSTANCE,
        TimeBackSetting.INSTANCE,
        TimeCloseSetting.INSTANCE,
        TimeNextPreparing.INSTANCE,
        TimeShowExpandNative.INSTANCE,
        TimeoutAdSplash2Id.INSTANCE,
        TimeoutAdSplashNormal.INSTANCE,
        UiImageOb1.INSTANCE,
        UiImageOb2.INSTANCE,
        UiImageOb3.INSTANCE,
        UiMode.INSTANCE,
        UiNaFuAf01.INSTANCE,
        UiNaFuAf02.INSTANCE,
        UiNaFuAf02During.INSTANCE,
        UiNaFuAf02TimePass.INSTANCE,
        UiNaFuAf033.INSTANCE,
        UiNaFuAf033During.INSTANCE,
        UiNaFuAf033TimePass.INSTANCE,
        UiNativeFullOb1.INSTANCE,
        UiNativeFullOb2.INSTANCE,
        UiNativeOb1.INSTANCE,
        UiNativeOb2.INSTANCE,
        UiNativeOb3.INSTANCE,
        UiNativeObResistMeta.INSTANCE
    )

    /** Flags kept by RemoteConfigAdsPrefs. */
    @JvmField
    val adsFlags: List<Flag> = listOf(
        BannerAllFlag.instance,
        BannerAll2flFlag.instance,
        InterFeatureFlag.instance,
        InterFeature2flFlag.instance,
        InterTestResultNextTestFlag.instance,
        InterTestResultNextTestHfFlag.instance,
        InterTestResultRetryFlag.instance,
        InterTestResultRetryHfFlag.instance,
        NativeChatHistoryFlag.instance,
        NativeChatHistoryHfFlag.instance,
        NativeSpeakTestFlag.instance,
        NativeSpeakTestHfFlag.instance,
        NativeTopicDetailFlag.instance,
        NativeTopicDetailHfFlag.instance,
        OpenResumeFlag.instance,
        RewardQuotaFlag.instance,
        RewardQuota2flFlag.instance,
        EnableAdjustFlag.instance,
        EnableAppsFlyerFlag.instance,
        FoAllowLogTesterFlag.instance
    )

    /** Flags kept by RemoteConfigLogicPrefs. */
    @JvmField
    val logicFlags: List<Flag> = listOf(
        ApiKeyFlag.instance,
        PublicKeyFlag.instance,
        ChatModelFlag.instance,
        ChatInstructionsFlag.instance,
        FreeTurnsChatFlag.instance,
        TurnsChatPerRewardFlag.instance,
        SpeakingTestsFlag.instance,
        SuggestTopicsFlag.instance
    )

    /** Flags kept by RemoteConfigNotiPrefs. */
    @JvmField
    val notiFlags: List<Flag> = listOf(
        NotiFullScrIntentFlag.instance,
        NotiHideAppNewFlag.instance,
        TimeOutHideAppNewFlag.instance
    )

    /** Flags kept by RemoteConfigRatePrefs. */
    @JvmField
    val rateFlags: List<Flag> = listOf(
        RateResultFlag.instance,
        RateExitAppFlag.instance,
        JumpShowRatingFlag.instance,
        StarVoteOnStoreFlag.instance
    )

    /**
     * Default value by key; an enum setting gives its constant's remote string. A key that both
     * systems use ends up with the app flag's default, which is put last.
     */
    @JvmField
    val map: Map<String, Any> = LinkedHashMap<String, Any>().apply {
        // The lists are joined in this order, so a later put for a repeated key overwrites the
        // value from an earlier list. A LinkedHashMap keeps the key where it was first inserted.
        // For example, a key first met in settings with default false and met again in rateFlags
        // with default true ends up holding true, still in settings' position. Declaring map above
        // the lists would make this loop read them before they are set, and initialization would
        // fail.
        for (setting in settings + adsFlags + logicFlags + notiFlags + rateFlags) {
            // When defaultOf gives null, continue skips the put, so the map never holds null. The
            // key stays absent unless some other entry with the same key supplies a value. A null
            // from a later duplicate does not remove a value an earlier entry already stored.
            put(setting.key, defaultOf(setting) ?: continue)
        }
    }

    /**
     * The branches are checked in order, and the first type that matches wins. An EnumSetting
     * contributes its constant's remoteValue rather than the enum constant itself. A setting that
     * matches none of these types gives null, and the loop leaves it out of the map.
     */
    private fun defaultOf(setting: RemoteSetting): Any? = when (setting) {
        is BooleanSetting -> setting.defaultValue
        is LongSetting -> setting.defaultValue
        is StringSetting -> setting.defaultValue
        is EnumSetting<*> -> setting.defaultValue.remoteValue
        is BooleanFlagBase -> setting.defaultValue
        is LongFlagBase -> setting.defaultValue
        is StringFlagBase -> setting.defaultValue
        else -> null
    }
}
