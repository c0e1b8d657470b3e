package ads.model

/** What a full-screen native ad reports to its screen's countdown (LandaRenAdCountdown.onAdEvent). */
enum class AdEvent {
    CLICKED,
    FAILED,
}
