/*
 * When invoked, resolves the host activity's view-model store (variant 0), its creation extras (1)
 * or its default factory (any other value).
 */
package app.onboarding4

class FragmentActivityLambda(val self: OnboardingSingleFragment, val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> self.requireActivity().viewModelStore
        1 -> self.requireActivity().defaultViewModelCreationExtras
        else -> self.requireActivity().defaultViewModelProviderFactory
    }
}
