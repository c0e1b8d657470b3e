/*
 * Click handler for an onboarding native-ad fragment: every kind advances the fragment's host to
 * the next page, and does nothing if the fragment has no host.
 */
package app.onboarding3;

import android.view.View;

import app.onboarding5.OnboardingPagerActivity;

import app.onboarding5.OnboardingNativeAdFragment;
import onboarding.OnboardingHost;

public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingNativeAdFragment fragment;
    public final int kind;

    public OnboardingClickListener(OnboardingNativeAdFragment onboardingBaseFragment, int kind) {
        this.kind = kind;
        this.fragment = onboardingBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                OnboardingHost onboardingPagerCallback = this.fragment.host;
                if (onboardingPagerCallback != null) {
                    ((OnboardingPagerActivity) onboardingPagerCallback).showNextPage();
                    return;
                }
                return;
            }
            case 1: {
                OnboardingHost onboardingPagerCallback = this.fragment.host;
                if (onboardingPagerCallback != null) {
                    ((OnboardingPagerActivity) onboardingPagerCallback).showNextPage();
                    return;
                }
                return;
            }
            default: {
                OnboardingHost onboardingPagerCallback = this.fragment.host;
                if (onboardingPagerCallback != null) {
                    ((OnboardingPagerActivity) onboardingPagerCallback).showNextPage();
                    return;
                }
                return;
            }
        }
    }
}
