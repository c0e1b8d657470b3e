/*
 * Wraps an activity as a no-argument function that returns its default view-model factory (variant
 * 0), its store (1) or its creation extras (any other value).
 */
package app.onboarding4

import com.elrino.firstopen.template1.onboarding.single.FOOnboardingSingleActivity

class ActivityViewModelLambda(val self: FOOnboardingSingleActivity, val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> self.defaultViewModelProviderFactory
        1 -> self.viewModelStore
        else -> self.defaultViewModelCreationExtras
    }
}
