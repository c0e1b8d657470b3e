package app.pronunciation

/**
 * Band of a word-match score: 90 and up EXCELLENT, 70 GOOD, 50 FAIR, below TRY_AGAIN.
 */
enum class PronunciationLevel {
    EXCELLENT,
    GOOD,
    FAIR,
    TRY_AGAIN,
}
