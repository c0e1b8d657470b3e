package ad.views

/** Where a full-screen ad is in its life. */
enum class AdState {
    REQUESTED,
    FILLED,
    NOT_FILLED,
    EXPIRED,
    SHOWN,
    CLOSED
}
