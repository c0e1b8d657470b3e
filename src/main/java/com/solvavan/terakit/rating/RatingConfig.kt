package com.solvavan.terakit.rating

/**
 * Runtime configuration for [RatingSDK], installed via [RatingSDK.configure].
 * If never set, the SDK runs on the same defaults as the constructor.
 *
 * @property starVoteOnStore the star threshold (out of 5). Must be within
 *   `1..5`; validation happens at construction time.
 * @property feedbackEmail the feedback e-mail address; empty by default.
 * @property feedbackTags the feedback tag labels; empty by default.
 */
data class RatingConfig(
    val starVoteOnStore: Int = DEFAULT_STAR_VOTE_ON_STORE,
    val feedbackEmail: String = "",
    val feedbackTags: List<String> = emptyList(),
) {
    init {
        // An out-of-range value throws IllegalArgumentException here, so configure can never
        // install an invalid threshold.
        require(starVoteOnStore in 1..5) {
            "starVoteOnStore must be in 1..5, got $starVoteOnStore"
        }
    }

    companion object {

        /**
         * With this default only a five-star selection counts as RateSuccess.
         */
        const val DEFAULT_STAR_VOTE_ON_STORE = 5
    }
}
