package app.onboarding4

/**
 * Timing of the single onboarding's auto-scroll: each page stays LOADING_DURATION_SEC seconds.
 */
object Constants {
    const val LOADING_DURATION_SEC = 3
    const val LOADING_INTERVAL_MS = LOADING_DURATION_SEC * 1000L
}
