/*
 * Holds a group index and an optional slot index within that group's data.
 */
package app.compose.tasks

data class ObjectLocation(
    val group: Int,
    val dataOffset: Int?,
)
