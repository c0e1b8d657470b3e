/*
 * Lazy loader for the onboarding activity's template configs, read from its launch Intent as
 * Parcelable extras. Selector 0 returns the UI config, and any other value returns the ad config.
 */
package app.onboarding2;

import com.elrino.firstopen.template1.FOTemplateAdConfig;
import com.elrino.firstopen.template1.FOTemplateUiConfig;

import kotlin.jvm.functions.Function0;

public final class ExtraLoader implements Function0 {
    public final int selector;
    public final OnboardingLanguageActivity activity;

    public ExtraLoader(OnboardingLanguageActivity onboardingLanguageActivity, int i) {
        this.selector = i;
        this.activity = onboardingLanguageActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // A missing extra is reported through throwIllegalArgumentMessage with a message
                // naming the key. Null is returned only if that call comes back.
                FOTemplateUiConfig parcelableExtra = (FOTemplateUiConfig) this.activity.getIntent().getParcelableExtra("FOTemplateUiConfig");
                if (parcelableExtra == null) {
                    okio.a_2.throwIllegalArgumentMessage("No argument for FOTemplateUiConfig");
                    parcelableExtra = null;
                }
                return parcelableExtra;
            default:
                // Same lookup for the ad config, under the key FOTemplateAdConfig.
                FOTemplateAdConfig parcelableExtra2 = (FOTemplateAdConfig) this.activity.getIntent().getParcelableExtra("FOTemplateAdConfig");
                if (parcelableExtra2 == null) {
                    okio.a_2.throwIllegalArgumentMessage("No argument for FOTemplateAdConfig");
                    parcelableExtra2 = null;
                }
                return parcelableExtra2;
        }
    }
}
