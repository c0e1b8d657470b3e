/*
 * Gives Shimmer's colors, geometry, gradient and animation settings short property names, with no
 * state or checks of its own, so it behaves as a plain Shimmer wherever one is expected.
 */
package com.facebook.shimmer

/**
 * The shimmer settings under their short names; each name reads and writes the real Shimmer's
 * field, so a c_2 can be handed to ShimmerFrameLayout.setShimmer as it is.
 */
class c_2 : Shimmer() {
    /**
     * a and b have getters only, so the gradient arrays cannot be replaced through this class,
     * only read.
     */
    val a: FloatArray get() = positions
    val b: IntArray get() = colors
    var c: Int
        get() = direction
        set(value) { direction = value }
    var d: Int
        get() = highlightColor
        set(value) { highlightColor = value }
    var e: Int
        get() = baseColor
        set(value) { baseColor = value }
    var f: Int
        get() = shape
        set(value) { shape = value }
    var g: Int
        get() = fixedWidth
        set(value) { fixedWidth = value }
    var h: Int
        get() = fixedHeight
        set(value) { fixedHeight = value }
    var i: Float
        get() = widthRatio
        set(value) { widthRatio = value }
    var j: Float
        get() = heightRatio
        set(value) { heightRatio = value }
    var k: Float
        get() = intensity
        set(value) { intensity = value }
    var l: Float
        get() = dropoff
        set(value) { dropoff = value }
    var m: Float
        get() = tilt
        set(value) { tilt = value }
    var n: Boolean
        get() = clipToChildren
        set(value) { clipToChildren = value }
    var o: Boolean
        get() = autoStart
        set(value) { autoStart = value }
    /**
     * Like every setter here, values pass to the inherited field as given, with no range check, so
     * an invalid repeat count or mode is not caught at this point.
     */
    var q: Int
        get() = repeatCount
        set(value) { repeatCount = value }
    var r: Int
        get() = repeatMode
        set(value) { repeatMode = value }
    var s: Long
        get() = animationDuration
        set(value) { animationDuration = value }
    var t: Long
        get() = repeatDelay
        set(value) { repeatDelay = value }
}
