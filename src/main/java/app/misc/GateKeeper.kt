/*
 * Pairs a name with a boolean value, compared by both fields.
 */
package app.misc

data class GateKeeper(
    val name: String,
    val value: Boolean
)
