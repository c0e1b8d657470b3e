package listeners

/** The host of the onboarding pages; told when to move on. */
interface OnboardingListener
