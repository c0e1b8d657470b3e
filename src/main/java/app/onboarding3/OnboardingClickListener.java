package app.onboarding3;

import android.view.View;

import app.onboarding5.OnboardingPagerActivity;

import pager.OnboardingPagerCallback;

/**
 * Every kind does the same thing: advance the pager one page.
 */
public final class OnboardingClickListener implements View.OnClickListener {
    public final OnboardingBaseFragment fragment;
    public final int kind;

    public OnboardingClickListener(OnboardingBaseFragment onboardingBaseFragment, int kind) {
        this.kind = kind;
        this.fragment = onboardingBaseFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // A null callback means the click is ignored.
                OnboardingPagerCallback onboardingPagerCallback = this.fragment.pagerCallback;
                if (onboardingPagerCallback != null) {
                    ((OnboardingPagerActivity) onboardingPagerCallback).showNextPage();
                    return;
                }
                return;
            }
            case 1: {
                OnboardingPagerCallback onboardingPagerCallback = this.fragment.pagerCallback;
                if (onboardingPagerCallback != null) {
                    ((OnboardingPagerActivity) onboardingPagerCallback).showNextPage();
                    return;
                }
                return;
            }
            default: {
                OnboardingPagerCallback onboardingPagerCallback = this.fragment.pagerCallback;
                if (onboardingPagerCallback != null) {
                    ((OnboardingPagerActivity) onboardingPagerCallback).showNextPage();
                    return;
                }
                return;
            }
        }
    }
}
