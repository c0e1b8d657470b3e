package com.elrino.firstopen.widget

import android.content.Context
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import androidx.core.content.ContextCompat
import com.landelor.speaklanguage.ailanguagechat.R

/**
 * Overlay image drawn across the bottom edge of a scaled image or Lottie animation. Children draw
 * in the order they are added, so the overlay always sits above the animation.
 */
class FOOnboardingImageView(
    context: Context,
    attrs: AttributeSet?
) : ViewGroup(context, attrs, 0) {
    val lottieView: LottieAnimationView = LottieAnimationView(context).apply {
        contentDescription = null
        // MATRIX is needed so the scale matrix set in onLayout is used.
        scaleType = ImageView.ScaleType.MATRIX
        addView(this)
    }
    private val overlayView: View = View(context).apply {
        addView(this)
    }

    /**
     * The overlay drawable.
     */
    var overlayDrawable: Drawable? = null
        set(value) {
            field = value
            overlayView.background = value
        }

    /**
     * The overlay's height as a part of the view's height, between 0 and 1.
     */
    var overlayHeightPercent: Float = 0.2f
        set(value) {
            // Clamped to [0, 1]; a layout pass is needed because the overlay's measured height
            // depends on this value.
            field = value.coerceIn(0f, 1f)
            // The view's height is now invalid
            requestLayout()
        }

    init {
        clipChildren = true
        clipToPadding = true
        // Load attributes
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.FOOnboardingImageView, 0, 0)
        try {
            overlayHeightPercent = typedArray.getFloat(1, 0.2f)
            val overlayDrawableResId = typedArray.getResourceId(0, 0)
            if (overlayDrawableResId != 0) {
                // A resource id of 0 means the attribute was not set, so the overlay is left
                // empty.
                overlayDrawable = ContextCompat.getDrawable(context, overlayDrawableResId)
            }
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            typedArray.recycle()
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Sizes are used whatever the spec mode, so an UNSPECIFIED spec usually gives size 0.
        val width = MeasureSpec.getSize(widthMeasureSpec)
        var height = MeasureSpec.getSize(heightMeasureSpec)
        MeasureSpec.getMode(heightMeasureSpec)
        if (height < 0)
            height = 0
        // The image view is measured exactly at the given size.
        lottieView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        )
        // The overlay height is computed from the percent
        val overlayHeight = (height * overlayHeightPercent).toInt().coerceAtLeast(0)
        overlayView.measure(
            MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(overlayHeight, MeasureSpec.EXACTLY)
        )
        // The view always takes the given size.
        setMeasuredDimension(width, height)
    }

    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Layout dimensions
        val width = r - l
        val height = b - t
        // Sanity check
        if (width <= 0 || height <= 0)
            // With no area nothing is laid out, and children keep their previous positions.
            return
        // Compute the image's height
        var imageHeight = height
        val lottieComposition = lottieView.composition
        if (lottieComposition != null) {
            // Use the animation's bounds when a composition is set
            val w = lottieComposition.bounds.width().toFloat()
            val h = lottieComposition.bounds.height().toFloat()
            if (w > 0f && h > 0f)
                // This is the height the content takes when scaled to the view's width: width 1080
                // and bounds 360x640 give 1080 / 360 * 640 = 1920.
                imageHeight = (width / w * h).toInt()
        } else {
            // Otherwise use the image view's drawable
            val drawable = lottieView.drawable
            if (drawable != null) {
                drawable.also { drawable ->
                    val w = drawable.intrinsicWidth.toFloat()
                    val h = drawable.intrinsicHeight.toFloat()
                    // Only update if the width's and height aren't negative or 0.
                    if (w > 0f && h > 0f)
                        imageHeight = (width / w * h).toInt()
                }
            }
        }
        // Layout the image's view
        lottieView?.run {
            // The view fills the whole area, and the content is scaled to fit the width from the
            // top-left corner. Anything taller than the view is cut off at the bottom.
            layout(0, 0, width, height)
            // Update the image's matrix if no composition is set
            val imgDrawable = this.drawable
            if (imgDrawable != null && composition == null) {
                val dWidth = imgDrawable.intrinsicWidth.toFloat()
                val dHeight = imgDrawable.intrinsicHeight.toFloat()
                if (dWidth > 0f && dHeight > 0f) {
                    // Both axes use the width ratio to keep the aspect ratio: a 540-wide drawable
                    // in a 1080 view gets scale 2.
                    val scale = width / dWidth
                    val mx = Matrix().apply { setScale(scale, scale) }
                    imageMatrix = mx
                }
            }
        }
        // Layout the overlay view (should have the height already measured)
        overlayView.run {
            val oHeight = measuredHeight.coerceAtLeast(0)
            // The overlay's bottom meets the image's bottom, capped at the view's bottom. Height
            // 1600, image 1920 and overlay 320 give 1600 - 320 = 1280. It never goes above the
            // top.
            val yOffset = (imageHeight.coerceAtMost(height) - oHeight).coerceAtLeast(0)
            // Layout the view
            layout(0, yOffset, width, yOffset + oHeight)
        }
    }

    fun setImageDrawable(drawable: Drawable?) {
        lottieView?.setImageDrawable(drawable)
    }

    fun setImageResource(resId: Int) {
        lottieView?.setImageResource(resId)
    }

    /**
     * Sets the overlay's drawable resource.
     */
    fun setOverlayDrawableRes(resId: Int) {
        overlayDrawable = ContextCompat.getDrawable(context, resId)
    }
}
