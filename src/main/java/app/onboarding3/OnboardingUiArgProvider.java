/*
 * Reads a parcelable from a full-screen onboarding fragment's arguments for lazy use. Kind 0
 * returns the FullScreen UI under ARG_ONBOARDING_UI. Any other kind returns the Native config
 * under ARG_ONBOARDING_AD.
 */
package app.onboarding3;

import android.os.Bundle;

import com.elrino.firstopen.template1.FOOnboarding;

import kotlin.jvm.functions.Function0;

import onboarding.OnboardingFullScreenFragment;

public final class OnboardingUiArgProvider implements Function0 {
    public final OnboardingFullScreenFragment fragment;
    public final int kind;

    public OnboardingUiArgProvider(OnboardingFullScreenFragment onboardingBaseFragment, int kind) {
        this.kind = kind;
        this.fragment = onboardingBaseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    // The cast throws ClassCastException if the key holds a parcelable of another
                    // type.
                    FOOnboarding.Ui.FullScreen fullScreen = (FOOnboarding.Ui.FullScreen) arguments.getParcelable("ARG_ONBOARDING_UI");
                    if (fullScreen != null) {
                        return fullScreen;
                    }
                }
                // Reached when the arguments are null or lack the key; the null return only
                // happens if this call returns.
                okio.a_2.throwIllegalArgumentMessage("No arguments for ARG_ONBOARDING_UI");
                return null;
            default:
                Bundle adArguments = this.fragment.getArguments();
                if (adArguments != null) {
                    // Same lookup rule as kind 0, under the ad key.
                    FOOnboarding.Native nativeConfig = (FOOnboarding.Native) adArguments.getParcelable("ARG_ONBOARDING_AD");
                    if (nativeConfig != null) {
                        return nativeConfig;
                    }
                }
                okio.a_2.throwIllegalArgumentMessage("No arguments for ARG_ONBOARDING_AD");
                return null;
        }
    }
}
