/*
 * Shows one onboarding page whose layout and index come from the fragment arguments. When the page
 * is preloaded, it logs a view event for pages 1 to 3. Once the view exists, it wires the next
 * button and the page animation. Its view model is resolved through FragmentActivityLambda
 * suppliers from the host activity's store, so page fragments in the same activity share one
 * OnboardingSingleViewModel.
 */
package app.onboarding4

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import animation.setOnboardingAnimation
import app.interstitial.ClickActionListener
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.OnboardingIdentifier
import com.elrino.firstopen.widget.FOOnboardingImageView
import com.landelor.speaklanguage.ailanguagechat.R
import events.AnalyticsEvent
import onboarding.OnboardingFragment
import crash.CrashReporter
import analytics2.Analytics

open class OnboardingSingleFragment : OnboardingFragment() {

    /**
     * Falls back to the default layout with SINGLE_1 when there are no arguments or no parcelable
     * is stored under the class-name key.
     */
    val layoutIdOnboarding by lazy {
        arguments?.getParcelable<FOOnboarding.Ui.Content.OnboardingSingle>(
            FOOnboarding.Ui.Content.OnboardingSingle::class.java.name
        ) ?: FOOnboarding.Ui.Content.OnboardingSingle(R.layout.fo_default_onboarding_layout, OnboardingIdentifier.SINGLE_1)
    }

    /**
     * Null when there are no arguments; getInt gives 0 for a missing key, which matches no logged
     * page.
     */
    val onboardingIndex by lazy {
        arguments?.getInt(FOOnboarding.Ui.Content.OnboardingSingle.INDEX)
    }

    override val layoutId2: Int
        get() = layoutIdOnboarding.layoutId

    override fun initContent() {
    }

    override fun onPreload() {
        Log.d("FOOnboardingSingleContentFragment", "onFragmentSelected ob: $onboardingIndex")
        try {
            // Any index other than 1, 2 or 3, including null or 0, logs nothing.
            when (onboardingIndex) {
                1 -> {
                    Analytics.logEvent("onboarding_1_view")
                    if (FirstOpenLauncher.adHelper != null) AnalyticsEvent.VIEW_ONBOARDING_1
                }

                2 -> {
                    if (FirstOpenLauncher.adHelper != null) AnalyticsEvent.VIEW_ONBOARDING_2
                    Analytics.logEvent("onboarding_2_view")
                }

                3 -> {
                    if (FirstOpenLauncher.adHelper != null) AnalyticsEvent.VIEW_ONBOARDING_3
                    Analytics.logEvent("onboarding_3_view")
                }

            }
        } catch (e: Exception) {
            // A failure while logging is printed and recorded, and then the activity's own intent
            // is passed to FirstOpenLauncher.handleFirstOpenIntent.
            e.printStackTrace()
            CrashReporter.getInstance().recordException(e)
            FirstOpenLauncher.handleFirstOpenIntent(
                requireActivity(),
                requireActivity().intent
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ClickActionListener receives this fragment and 28; the safe call leaves layouts without
        // btnNextOnboarding untouched.
        view.findViewById<View>(R.id.btnNextOnboarding)?.setOnClickListener(ClickActionListener(this, 28))

        this.view?.findViewById<FOOnboardingImageView>(R.id.fo_onboarding_image)?.also { imageView ->
            val index = onboardingIndex ?: 1
            imageView.lottieView?.setOnboardingAnimation(index)
        }
    }

    /**
     * Store, factory and extras all come from the host activity, so the view model is created on
     * first access and is scoped to the activity rather than to this fragment.
     */
    @Suppress("UNCHECKED_CAST")
    val viewModel: OnboardingSingleViewModel by ViewModelLazy(
        OnboardingSingleViewModel::class,
        FragmentActivityLambda(this, 0) as () -> ViewModelStore,
        FragmentActivityLambda(this, 2) as () -> ViewModelProvider.Factory,
        FragmentActivityLambda(this, 1) as () -> CreationExtras
    )
}
