package app.rating

/** Which automatic attempts (counted from 1) show the prompt, per remote `jump_show_rating`. */
enum class ShowPolicy {
    ODD,
    EVEN,
    NO;

    fun shouldShow(attempt: Int): Boolean = when (this) {
        ODD -> attempt % 2 == 1
        EVEN -> attempt % 2 == 0
        // "no" skips no attempt.
        NO -> true
    }
}
