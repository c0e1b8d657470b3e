/*
 * Data class equality lets an image vector plus config flags serve as one cache key.
 */
package ui.cache.keys

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ImageVectorCacheKey(
    val imageVector: ImageVector,
    val configFlags: Int
) {
    override fun toString(): String =
        "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
}
