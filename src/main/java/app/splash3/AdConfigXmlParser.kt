/*
 * Supplies the splash's ad settings. getAdConfig hands straight off to TemplateConfigs, while
 * getTemplateConfig builds a SplashAdConfig from two AdUnitIdDouble pairs read through
 * TemplateConfigs.getAdUnitId.
 */
package app.splash3

import android.content.Context
import app.firstopen.template.TemplateConfigs
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.SplashAdConfig
import com.landelor.speaklanguage.ailanguagechat.R

/**
 * The ad configs of the splash: the first-open template (built by TemplateConfigs) and the
 * splash's own banner and interstitial units from the fo_ad_*_splash strings.
 */
object AdConfigXmlParser {
    @JvmStatic
    fun getAdConfig(context: Context): FOTemplateAdConfig = TemplateConfigs.createAdConfig(context)

    @JvmStatic
    fun getTemplateConfig(context: Context): SplashAdConfig {
        // Each pair takes the _hf resource first and the plain resource second, and both lookups
        // in a pair share one fallback ID string.
        val bannerAd = AdUnitId.AdUnitIdDouble(
            TemplateConfigs.getAdUnitId(R.string.fo_ad_banner_splash_hf, "ca-app-pub-3940256099942544/6300978111"),
            TemplateConfigs.getAdUnitId(R.string.fo_ad_banner_splash, "ca-app-pub-3940256099942544/6300978111"),
        )
        val interstitialAd = AdUnitId.AdUnitIdDouble(
            TemplateConfigs.getAdUnitId(R.string.fo_ad_inter_splash_hf, "ca-app-pub-3940256099942544/1033173712"),
            TemplateConfigs.getAdUnitId(R.string.fo_ad_inter_splash, "ca-app-pub-3940256099942544/1033173712"),
        )
        // The banner pair is passed before the interstitial pair.
        return SplashAdConfig(bannerAd, interstitialAd)
    }
}
