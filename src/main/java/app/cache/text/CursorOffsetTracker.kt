/*
 * Caches one horizontal offset for a text position, keyed by the position, the direction and
 * whether it sits on a line edge, so repeating a lookup skips the layout query. The second
 * constructor instead pairs a starting key with a DeltaConsumer, and accumulate adds whatever that
 * consumer reports. Each instance serves only one role, because each member casts state to its own
 * type.
 */
package app.cache.text

import textlayout.TextLineLayout

class CursorOffsetTracker {

    /**
     * Holds the packed cache key, not a line index; -1 matches no key built from a non-negative
     * offset.
     */
    var cachedLine: Int = -1
    val state: Any
    var cachedOffset: Float = 0f

    constructor(state: TextLineLayout) {
        this.state = state
    }

    constructor(cachedLine: Int, state: DeltaConsumer) {
        this.cachedLine = cachedLine
        this.state = state
    }

    fun computeOffset(
        atBoundary: Boolean,
        cacheResult: Boolean,
        horizontal: Boolean,
        offset: Int,
    ): Float {
        val layout = state as TextLineLayout
        // The cache key packs the offset together with the direction and line-edge variant.
        val key: Int
        when {
            atBoundary -> {
                val line = com.bumptech.glide.e_2.s(layout.lineLayout, offset, atBoundary)
                val lineStart = layout.lineLayout.getLineStart(line)
                val lineEnd = layout.getLineEnd(line)
                val atEdge = offset == lineStart || offset == lineEnd
                // For offset 5 on a line edge, the primary direction gives key 20 and the
                // secondary 22; off an edge they give 21 and 23.
                key = offset * 4 + if (horizontal) if (atEdge) 0 else 1 else if (atEdge) 2 else 3
            }
            else -> key = offset * 4 + if (horizontal) 1 else 3
        }
        if (cachedLine == key) return cachedOffset
        val result = if (horizontal) layout.getPrimaryHorizontal(offset, atBoundary) else layout.getSecondaryHorizontal(offset, atBoundary)
        // Without cacheResult the value is returned but the previous cache entry stays.
        if (cacheResult) {
            cachedLine = key
            cachedOffset = result
        }
        return result
    }

    /**
     * Adds what the consumer returns, not the value passed in.
     */
    suspend fun accumulate(value: Float) {
        val consumed = (state as DeltaConsumer).invoke(value) as Number
        cachedOffset += consumed.toFloat()
    }
}
