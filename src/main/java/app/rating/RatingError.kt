/*
 * Sheet error event; its flag asks the handler to open the store.
 */
package app.rating

data class RatingError(val error: Throwable?, val shouldLaunchStoreFallback: Boolean) : RatingEvent() {
    override fun toString(): String =
        "Error(error=$error, shouldLaunchStoreFallback=$shouldLaunchStoreFallback)"
}
