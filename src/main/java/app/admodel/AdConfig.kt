package app.admodel

/** What kind of banner a slot shows: a standard one, or a collapsible one at a position. */
sealed class AdConfig {
    object Standard : AdConfig()

    data class Collapsible(val position: BannerPosition) : AdConfig()
}
