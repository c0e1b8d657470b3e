/*
 * Bundles title, body and an optional image Int; image defaults to null.
 */
package hideapp

data class HideAppVariant(
    val titleRes:Int,
    val bodyRes:Int,
    val imageRes:Int? = null
)
