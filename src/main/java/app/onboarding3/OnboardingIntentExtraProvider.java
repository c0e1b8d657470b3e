/*
 * Lazy values for FOOnboardingActivity. Kind 0 runs a one-off call with the activity and yields
 * Unit. Kind 1 reads the FOTemplateUiConfig intent extra. Any other kind reads the
 * FOTemplateAdConfig extra. Both extras are stored under their class names.
 */
package app.onboarding3;

import com.elrino.firstopen.template1.FOTemplateAdConfig;
import com.elrino.firstopen.template1.FOTemplateUiConfig;
import com.elrino.firstopen.template1.onboarding.FOOnboardingActivity;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OnboardingIntentExtraProvider implements Function0 {
    public final FOOnboardingActivity activity;
    public final int kind;

    public OnboardingIntentExtraProvider(FOOnboardingActivity onboardingActivity, int kind) {
        this.kind = kind;
        this.activity = onboardingActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Object adsHelper = com.elrino.firstopen.core.ads.g_2.a;
                // Run only for its effect; the returned Unit carries no data.
                com.elrino.firstopen.core.ads.g_2.b(this.activity);
                return Unit.INSTANCE;
            case 1:
                FOTemplateUiConfig templateUiConfig = (FOTemplateUiConfig) this.activity.getIntent().getParcelableExtra("FOTemplateUiConfig");
                // A missing extra leads to the error call naming the key; the null below is
                // reached only if that call returns.
                if (templateUiConfig != null) {
                    return templateUiConfig;
                }
                okio.a_2.throwIllegalArgumentMessage("No argument for FOTemplateUiConfig");
                return null;
            default:
                FOTemplateAdConfig templateAdConfig = (FOTemplateAdConfig) this.activity.getIntent().getParcelableExtra("FOTemplateAdConfig");
                // Same rule as kind 1: a missing FOTemplateAdConfig extra goes to the error call.
                if (templateAdConfig != null) {
                    return templateAdConfig;
                }
                okio.a_2.throwIllegalArgumentMessage("No argument for FOTemplateAdConfig");
                return null;
        }
    }
}
