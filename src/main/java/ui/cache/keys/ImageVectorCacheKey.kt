package ui.cache.keys

import o1.e_2

/**
 * Differing configFlags make a distinct key even for the same imageVector.
 */
internal data class ImageVectorCacheKey(
    val imageVector: e_2,
    val configFlags: Int
) {
    override fun toString(): String =
        "ImageVectorEntry(imageVector=$imageVector, configFlags=$configFlags)"
}
