/*
 * Gives Lottie's transform property keys short static names. Each field holds the reference of the
 * LottieProperty constant it reads, so callers can pass these fields wherever Lottie expects those
 * keys.
 */
package com.airbnb.lottie;

import android.graphics.PointF;

import com.airbnb.lottie.value.ScaleXY;

/** Lottie's transform property keys (LottieProperty), under their obfuscated names. */
public final class e0_2 {
    /**
     * Private, so no instances exist; only the static fields are used.
     */
    private e0_2() {
    }

    public static final PointF a = LottieProperty.TRANSFORM_ANCHOR_POINT;
    public static final PointF b = LottieProperty.TRANSFORM_POSITION;
    public static final Float c = LottieProperty.TRANSFORM_POSITION_X;
    public static final Float d = LottieProperty.TRANSFORM_POSITION_Y;
    /**
     * Scale is the only key here typed as ScaleXY.
     */
    public static final ScaleXY j = LottieProperty.TRANSFORM_SCALE;
    public static final Float k = LottieProperty.TRANSFORM_ROTATION;
    public static final Float l = LottieProperty.TRANSFORM_SKEW;
    public static final Float m = LottieProperty.TRANSFORM_SKEW_ANGLE;
    public static final Float x = LottieProperty.TRANSFORM_START_OPACITY;
    public static final Float y = LottieProperty.TRANSFORM_END_OPACITY;
}
