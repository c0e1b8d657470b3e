package com.facebook.shimmer

import android.animation.ValueAnimator

// The shimmer layout's drawable and the drawable's animator under their short names. Both fields
// are private in the library, so they are read by reflection.

/** The layout's shimmer drawable. */
val ShimmerFrameLayout.b: ShimmerDrawable
    get() = ShimmerFrameLayout::class.java.getDeclaredField("mShimmerDrawable")
        .apply { isAccessible = true }.get(this) as ShimmerDrawable

/** The drawable's animator; the layout sets a shimmer when it is made, which creates it. */
val ShimmerDrawable.e: ValueAnimator
    get() = ShimmerDrawable::class.java.getDeclaredField("mValueAnimator")
        .apply { isAccessible = true }.get(this) as ValueAnimator
