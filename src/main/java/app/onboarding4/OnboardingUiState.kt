package app.onboarding4

/**
 * The single onboarding's auto-scroll: how many pages, the page shown, and the progress of the
 * page indicator in percent.
 */
data class OnboardingUiState(
    val pageCount: Int,
    val currentPage: Int,
    val progress: Int,
)
