package com.solvavan.terakit.rating

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Holds the star vote of the rating screen (0 before any vote) and reports each new vote to
 * onVote once the flow holds it (ActionCallback kind 17).
 */
class RatingController(@JvmField val onVote: (Int) -> Unit) {
    @JvmField
    val vote = MutableStateFlow(0)
}
