/*
 * Holds an optional user tier list and a full tier list; the vararg constructor leaves the user
 * tiers null.
 */
package analytics.tracking

internal data class TrackingLabel(
    @JvmField val userTiers : List<String>?,
    @JvmField val fullTiers : List<String>
) {
    constructor(vararg tiers: String) : this(null, tiers.asList()) {

    }

    companion object {
        @JvmField
        val USER_TIERS: Array<String> =
            arrayOf("user_tier1", "user_tier2", "user_tier3")
    }
}
