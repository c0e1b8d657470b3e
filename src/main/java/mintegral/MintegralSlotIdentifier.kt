/*
 * Pairs an ad unit id with a placement id as a value type compared by both fields.
 */
package mintegral

data class MintegralSlotIdentifier(
    val adUnitId: String,
    val placementId: String,
)
