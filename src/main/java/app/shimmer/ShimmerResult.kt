/*
 * Pairs a shimmer loading layout with an integer height value.
 */
package app.shimmer

import com.facebook.shimmer.ShimmerFrameLayout

data class ShimmerResult(val shimmerLayout: ShimmerFrameLayout, val height: Int)
