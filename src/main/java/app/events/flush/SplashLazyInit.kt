package app.events.flush

import android.app.Activity
import app.ads3.BothInterstitialAndNativeFullScreen
import app.firstopen.template.TemplateConfigs
import app.nativead2.CollapsibleNativeAd
import app.splash3.AdConfigXmlParser
import com.elrino.firstopen.core.ads.intersnative.LandaRenAdActivity
import com.elrino.firstopen.core.ads.intersnative.SplashInterstitialNativeAdActivity
import com.landelor.speaklanguage.ailanguagechat.R

/**
 * The splash's full-screen ad config, built on first use ([kind] 0, the one the splash asks
 * for): the splash interstitial units (fo_ad_inter_splash_hf, fo_ad_inter_splash) with the
 * "mix" natives, fo_na_mix_after_01 first and fo_na_mix_after_01_2 as the second of a dual
 * native. A blank unit string turns its native off.
 */
class SplashLazyInit(private val activity: Activity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val context = activity.applicationContext
        return BothInterstitialAndNativeFullScreen(
            adUnitInterstitial = AdConfigXmlParser.getTemplateConfig(context).interstitialAd,
            nativeAdConfig = native(R.string.fo_na_mix_after_01, "ca-app-pub-3940256099942544/2247696110"),
            nativeAdClazz = SplashInterstitialNativeAdActivity::class.java,
            secondNativeAdConfig = native(R.string.fo_na_mix_after_01_2, "ca-app-pub-3940256099942544/1044960115"),
            landaRenAdClazz = LandaRenAdActivity::class.java,
        )
    }

    private fun native(unitRes: Int, testId: String): CollapsibleNativeAd {
        val unitId = TemplateConfigs.getAdUnitId(unitRes, testId)
        return CollapsibleNativeAd(unitId.isNotBlank(), R.layout.fo_native_fullscreen, unitId, false)
    }
}
