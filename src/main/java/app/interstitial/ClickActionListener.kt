/*
 * Routes clicks from many unrelated views through one listener type. actionId picks both the type
 * host is cast to and the handler. There are 28 numbered cases, and every other id falls to the
 * onboarding-fragment case. Most cases forward host and the clicked view to a static helper on
 * host's class. The rest act directly: they clear or mask a text field, move past an ad screen,
 * save a language choice and show a splash, collapse a panel, or advance onboarding. Several of
 * these log an analytics event first. A host that does not match its actionId throws
 * ClassCastException at the cast.
 */
package app.interstitial

import android.text.Editable
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.y0_2

import analytics2.Analytics

import app.valvabex.CoroutineTask
import app.callbacks.SplashCallback
import app.collapsible.CollapseState
import app.collapsible.CollapsibleController
import app.firstopen2.LazyProvider
import app.language.LanguageUiState
import androidx.core.os.LocaleListCompat
import app.onboarding2.OnboardingLanguageActivity
import app.onboarding3.OnboardingContentFragment
import app.onboarding4.OnboardingSingleFragment
import app.onboarding4.OnboardingSingleViewModel
import app.onboarding5.OnboardingPagerActivity
import preferences2.AppPreferences
import ads.nativeconfig.AfterLanguageAction
import ads.nativeconfig.NativeAfterLfoConfig
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.core.ads.NativeSplashAdHelper
import com.elrino.firstopen.core.ads.intersnative.LandaRenAdActivity
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.language.FOLanguage2Activity
import com.elrino.firstopen.template1.onboarding.single.FOOnboardingSingleActivity
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.bytedance.sdk.openadsdk.activity.single.TTWebsiteActivity
import com.bytedance.sdk.openadsdk.common.eum
import com.facebook.internal.WebDialog
import com.google.android.material.textfield.s_2
import com.landelor.speaklanguage.ailanguagechat.R
import com.mbridge.msdk.config.dynamic.baseview.ComponentButton
import com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentGridView
import com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentImageView
import com.mbridge.msdk.config.dynamic.baseview.ComponentInduceClickView
import com.mbridge.msdk.config.dynamic.baseview.ComponentLinearLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentListView
import com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout
import com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView
import com.mbridge.msdk.config.dynamic.baseview.ComponentTextView
import com.mbridge.msdk.config.dynamic.baseview.cusview.MoreOfferContainerView
import com.mbridge.msdk.config.dynamic.baseview.cusview.SoundImageView
import com.mbridge.msdk.config.dynamic.baseview.webview.ComponentWebView

import kotlinx.coroutines.i_2

/**
 * Dispatches a click to the handler selected by [actionId] on [host].
 */
class ClickActionListener(
    val host: Any,
    val actionId: Int,
) : android.view.View.OnClickListener {
    /**
     * The clicked view v is used only by the forwarding cases. The other cases read state from
     * host alone.
     */
    override fun onClick(v: android.view.View) {
        when (actionId) {
            0 -> (host as InterstitialNativeAdActivity).dismiss()

            1 -> {
                val button = host as MaxNativeAd
                MaxNativeAdView.b(button, v)
            }

            2 -> {
                val button = host as TTWebsiteActivity
                TTWebsiteActivity.a(button, v)
            }

            3 -> {
                val button = host as eum
                eum.a(button, v)
            }

            4 -> {
                val button = host as WebDialog
                button.cancel()
            }

            5 -> {
                // When i holds an EditText, its text is cleared and then p is called on host. When
                // i is null, neither happens.
                val host = host as com.google.android.material.textfield.c_2
                val editText: EditText? = host.i
                if (editText != null) {
                    val text: Editable? = editText.text
                    text?.clear()
                    host.p()
                }
            }

            6 -> (host as com.google.android.material.textfield.h_2).t()

            7 -> {
                val host = host as s_2
                val textView: TextView? = host.f
                if (textView != null) {
                    val cursor = textView.selectionEnd
                    // isVisible is true when f currently masks its text with
                    // PasswordTransformationMethod. In that case masking is removed; otherwise it
                    // is installed, so each click toggles.
                    val isVisible = host.f?.transformationMethod is PasswordTransformationMethod
                    if (isVisible) {
                        host.f?.transformationMethod = null
                    } else {
                        host.f?.transformationMethod = PasswordTransformationMethod.getInstance()
                    }
                    // selectionEnd is read before the swap and reapplied after it. A value of -1,
                    // meaning no selection, skips the restore. A cursor at 5 stays at 5.
                    if (cursor >= 0) {
                        host.f?.setSelection(cursor)
                    }
                    // p is called after every toggle, but only when f is non-null.
                    host.p()
                }
            }

            8 -> {
                val button = host as MoreOfferContainerView
                MoreOfferContainerView.c(button, v)
            }

            9 -> {
                val button = host as SoundImageView
                SoundImageView.b(button, v)
            }

            10 -> {
                // Like the cases from 11 to 22, this forwards host and the clicked view to a
                // static a on host's class.
                val button = host as com.vungle.ads.internal.ui.view.n_2
                com.vungle.ads.internal.ui.view.n_2.a(button, v)
            }

            11 -> {
                val button = host as ComponentButton
                ComponentButton.a(button, v)
            }

            12 -> {
                val button = host as ComponentFrameLayout
                ComponentFrameLayout.a(button, v)
            }

            13 -> {
                val button = host as ComponentGridView
                ComponentGridView.a(button, v)
            }

            14 -> {
                val button = host as ComponentHorizontalScrollView
                ComponentHorizontalScrollView.a(button, v)
            }

            15 -> {
                val button = host as ComponentImageView
                ComponentImageView.a(button, v)
            }

            16 -> {
                val button = host as ComponentInduceClickView
                ComponentInduceClickView.a(button, v)
            }

            17 -> {
                val button = host as ComponentLinearLayout
                ComponentLinearLayout.a(button, v)
            }

            18 -> {
                val button = host as ComponentListView
                ComponentListView.a(button, v)
            }

            19 -> {
                val button = host as ComponentRelativeLayout
                ComponentRelativeLayout.a(button, v)
            }

            20 -> {
                val button = host as ComponentScrollView
                ComponentScrollView.a(button, v)
            }

            21 -> {
                val button = host as ComponentTextView
                ComponentTextView.a(button, v)
            }

            22 -> {
                val button = host as ComponentWebView
                ComponentWebView.a(button, v)
            }

            23 -> {
                val host = host as LandaRenAdActivity
                // Phase 0 with ad data logs the plain event and finishes the countdown without
                // release.
                if (host.phase == 0 && host.hasAdData()) {
                    Analytics.logEvent("ad_native_splash_next_click")
                    host.onCountdownFinished()
                } else {
                    // Every other state releases host. Ad data present in a nonzero phase logs the
                    // alt event. A missing ad logs the plain event in any phase.
                    if (host.hasAdData()) {
                        Analytics.logEvent("ad_native_splash_alt_next_click")
                    } else {
                        Analytics.logEvent("ad_native_splash_next_click")
                    }
                    host.release()
                }
            }

            24 -> {
                val host = host as OnboardingLanguageActivity
                // Only handle save if a language is selected
                if ((host.uiState.value as LanguageUiState).languageSelected == null) return

                // FOLanguage2Activity is checked as a subtype of OnboardingLanguageActivity to
                // choose the event name.
                if (host is FOLanguage2Activity) {
                    Analytics.logEvent("language_2_click_save")
                } else {
                    Analytics.logEvent("language_1_click_save")
                }

                (host.uiState.value as LanguageUiState).languageSelected?.let { selected ->
                    val config = FirstOpenLauncher.adHelper
                    // The locale list built from the selected code reaches s_2.m only when
                    // FirstOpenLauncher.adHelper is non-null. The preference write below happens
                    // either way.
                    if (config != null) {
                        androidx.appcompat.app.s_2.m(
                            LocaleListCompat.forLanguageTags(
                                selected.languageCode,
                            ),
                        )
                    }
                }

                // The code is stored under ARG_KEY_LANGUAGE_SELECTED with apply, so the write is
                // asynchronous.
                AppPreferences.setShowLfo(false)

                (host.uiState.value as LanguageUiState).languageSelected?.languageCode?.let { value ->
                    AppPreferences.getPreferences()
                        .edit()
                        .putString("ARG_KEY_LANGUAGE_SELECTED", value)
                        .apply()
                }

                // splashAdUnit holds FirstOpenLauncher.logger and becomes the first argument of
                // AfterLanguageAction. FirstOpenLauncher.splashAdUnit goes to NativeAfterLfoConfig
                // instead.
                val splashAdUnit = FirstOpenLauncher.logger
                val templateUiConfig: FOTemplateUiConfig = host.templateUiConfig
                val config: FOTemplateAdConfig = host.templateAdConfig
                val splashHelper = NativeSplashAdHelper
                Log.d("FOR_TESTER_FO", "Check showNativeFullAfterLfo: nafuAf02=${FirstOpenLauncher.splashAdUnit}")
                // The splash is shown with host as both the context and the action's screen, along
                // with the host's template UI and ad configs.
                NativeSplashAdHelper.showNativeSplash(
                    host,
                    NativeAfterLfoConfig(FirstOpenLauncher.splashAdUnit),
                    AfterLanguageAction(
                        splashAdUnit,
                        host,
                        templateUiConfig,
                        config,
                        0,
                    ),
                    SplashCallback(8),
                )
            }

            25 -> {
                val host = host as CollapsibleController
                // Clicks in any state other than EXPANDED do nothing.
                if (host.state == CollapseState.EXPANDED) {
                    host.expandedView?.visibility = View.GONE
                    host.contentView?.translationY = 0f
                    host.collapsedView?.visibility = View.VISIBLE
                    host.state = CollapseState.COLLAPSED
                    // collapsedAt records the collapse time in epoch milliseconds.
                    host.collapsedAt = System.currentTimeMillis()
                }
            }

            26 -> {
                val host = host as OnboardingContentFragment
                val content = host.onboardingContent.value
                // A null value matches no is-check and takes the else branch.
                when (content) {
                    is FOOnboarding.Ui.Content.Onboarding1 -> {
                        Analytics.logEvent("onboarding_1_next")
                    }

                    is FOOnboarding.Ui.Content.Onboarding2 -> {
                        Analytics.logEvent("onboarding_2_next")
                    }

                    is FOOnboarding.Ui.Content.Onboarding3 -> {
                        Analytics.logEvent("onboarding_3_next")
                    }

                    is FOOnboarding.Ui.Content.OnboardingSingle -> {}

                    else -> {
                        // Unrecognised content calls retrofit2.b_2.p and returns before advancing.
                        retrofit2.b_2.p()
                        return
                    }
                }
                // No page change happens while host.host is null. A non-OnboardingPagerActivity
                // value throws ClassCastException.
                host.host?.let { navigator ->
                    (navigator as OnboardingPagerActivity).showNextPage()
                }
            }

            27 -> {
                val host = host as FOOnboardingSingleActivity
                val pager = host.findViewById<androidx.viewpager.widget.ViewPager>(
                    R.id.viewPagerOnboarding,
                )
                // The event uses a 1-based index: item 0 logs onboarding_1_next. When no pager is
                // found, no event is logged, but the launch still runs.
                pager?.let { p ->
                    val index = p.currentItem
                    Analytics.logEvent("onboarding_${index + 1}_next")
                }
                val viewModel: OnboardingSingleViewModel = host.viewModel
                // The task is launched in the scope from y0_2.j(viewModel), with CoroutineTask
                // built from the view model.
                i_2.`launch$default`(y0_2.j(viewModel), null, null, CoroutineTask(viewModel, null, 2), 3, null)
            }

            else -> {
                val host = host as OnboardingSingleFragment
                // Unlike case 27, the index is logged unchanged, and a null index skips only the
                // event.
                val index = host.onboardingIndex
                index?.let {
                    Analytics.logEvent("onboarding_${it}_next")
                }
                val viewModel = host.viewModel
                i_2.`launch$default`(y0_2.j(viewModel), null, null, CoroutineTask(viewModel, null, 2), 3, null)
            }
        }
    }
}
