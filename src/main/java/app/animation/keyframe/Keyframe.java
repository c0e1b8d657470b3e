/*
 * Describes one animated value that goes from startValue to endValue over a frame range of a
 * LottieComposition, using either one interpolator or separate x and y interpolators. On first
 * request the frame range is turned into a 0..1 share of the composition and cached, with
 * Float.MIN_VALUE marking a value not yet computed. Instances with no composition act as static
 * values, and their progress is always 0 to 1.
 */
package app.animation.keyframe;

import android.graphics.PointF;
import android.view.animation.BaseInterpolator;
import android.view.animation.Interpolator;

import com.airbnb.lottie.LottieComposition;

import values.KeyframeValue;

public class Keyframe {
  public final LottieComposition composition;
  public final Object startValue;
  /**
   * endValue and endFrame stay writable after construction; endProgress is cached on first read,
   * so endFrame must be set before getEndProgress is first called.
   */
  public Object endValue;

  public final Interpolator interpolator;

  public final Interpolator xInterpolator;

  public final Interpolator yInterpolator;

  /**
   * The time that this keyframe begins in the animation (in frames).
   */
  public final float startFrame;

  /**
   * The time that this keyframe ends in the animation (in frames).
   */
  public Float endFrame;

  /**
   * Float.MIN_VALUE is the smallest positive float, not the most negative; a computed progress
   * equal to it would just be recomputed on each call.
   */
  public float startProgress = Float.MIN_VALUE;
  public float endProgress = Float.MIN_VALUE;

  /**
   * True only when all three interpolators are null, as in the two value-only constructors.
   */
  public final boolean isStatic() {
    return interpolator == null && xInterpolator == null && yInterpolator == null;
  }

  public PointF startPoint = null;

  public PointF endPoint = null;

  public Keyframe(
      LottieComposition composition,
      Object startValue,
      Object endValue,
      Interpolator interpolator,
      Interpolator xInterpolator,
      Interpolator yInterpolator,
      float startFrame,
      Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Takes separate x and y interpolators; endFrame starts null, so getEndProgress gives 1 unless
   * endFrame is set before its first call.
   */
  public Keyframe(
      LottieComposition composition,
      Object startValue,
      Object endValue,
      BaseInterpolator xInterpolator,
      BaseInterpolator yInterpolator,
      float startFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = xInterpolator;
    this.yInterpolator = yInterpolator;
    this.startFrame = startFrame;
    endFrame = null;
  }

  public Keyframe(
      LottieComposition composition,
      Object startValue,
      Object endValue,
      BaseInterpolator interpolator,
      float startFrame,
      Float endFrame) {
    this.composition = composition;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = startFrame;
    this.endFrame = endFrame;
  }

  /**
   * Spans Float.MIN_VALUE to Float.MAX_VALUE frames with no composition, so progress reads as 0 to
   * 1 and the value never changes.
   */
  public Keyframe(Object value) {
    this.composition = null;
    this.startValue = value;
    this.endValue = value;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  /**
   * Has the same span as the one-value form, but the start and end values may differ.
   */
  public Keyframe(KeyframeValue startValue, KeyframeValue endValue) {
    this.composition = null;
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = null;
    this.xInterpolator = null;
    this.yInterpolator = null;
    this.startFrame = Float.MIN_VALUE;
    this.endFrame = Float.MAX_VALUE;
  }

  public final float getEndProgress() {
    if (composition == null) {
      return 1f;
    } else if (endProgress == Float.MIN_VALUE) {
      // A null endFrame caches 1 as the end progress without looking at the composition.
      if (endFrame == null) {
        endProgress = 1f;
      } else {
        float durationFrames = endFrame - startFrame;
        // The frame count is divided by the composition span (end - start). For example, with start=0,
        // end=100, startFrame 20 and endFrame 50, start is 0.2, the duration is 0.3 and the end is
        // 0.5.
        float durationProgress = durationFrames / (composition.getEndFrame() - composition.getStartFrame());
        // Calls getStartProgress first, which fills its own cache as a side effect.
        endProgress = getStartProgress() + durationProgress;
      }
    }
    return endProgress;
  }

  public final float getStartProgress() {
    if (composition == null) {
      return 0f;
    } else if (startProgress == Float.MIN_VALUE) {
      float compositionStart = composition.getStartFrame();
      // Maps the start frame into 0..1 of the span, so end must differ from start. For example,
      // startFrame 30 in 10..110 gives 0.2.
      startProgress =
          (startFrame - compositionStart) / (composition.getEndFrame() - compositionStart);
    }
    return startProgress;
  }

  @Override
  public final String toString() {
    // Leaves out the x and y interpolators and the cached progress values.
    return "Keyframe{"
        + "startValue="
        + startValue
        + ", endValue="
        + endValue
        + ", startFrame="
        + startFrame
        + ", endFrame="
        + endFrame
        + ", interpolator="
        + interpolator
        + '}';
  }

  public int cachedEndIntValue = 784923401;
  public float cachedStartProgress = -3987645.8f;
  public float cachedEndProgress = -3987645.8f;
  public int cachedStartIntValue = 784923401;
}
