package events

/** Screen-view events of the first-open flow. */
enum class AnalyticsEvent {
    VIEW_LANGUAGE_1,
    VIEW_LANGUAGE_2,
    VIEW_ONBOARDING_1,
    VIEW_ONBOARDING_2,
    VIEW_ONBOARDING_3,
    VIEW_NATIVE_FULL_1,
    VIEW_NATIVE_FULL_2,
}
