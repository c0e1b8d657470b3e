package app.admodel

/** A banner's size: anchored adaptive to the screen width, or one of the fixed AdMob sizes. */
enum class AdSize2 {
    ADAPTIVE, FULL_BANNER, LEADERBOARD, MEDIUM_RECTANGLE, LARGE_BANNER
}
