/*
 * Builds the 2D transform of an animated layer from keyframe animations for anchor, position,
 * scale, rotation, skew and skew angle, plus three opacity animations, all created from an
 * animation2.AnimatableTransform. The layer registers them through addAnimationsToLayer and
 * addListener, and applyValueCallback can override or create any of them later. getMatrix and
 * getMatrixAtProgress then read current values into the single matrix field; both reset and return
 * that same object, so the result must be used or copied before the next call.
 */
package animation;

import android.graphics.Matrix;
import android.graphics.PointF;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;
import app.animation.keyframe.ScaleXY;
import app.util2.TaggedHolder;
import com.airbnb.lottie.e0_2;
import java.util.Collections;
import layer.AnimationConsumer;

public final class AnimatableTransform {

    public final Matrix matrix = new Matrix();
    public BaseKeyframeAnimation anchorPoint;
    public BaseKeyframeAnimation position;
    public BaseKeyframeAnimation scale;
    public BaseKeyframeAnimation rotation;
    public BaseKeyframeAnimation opacity;
    public BaseKeyframeAnimation startOpacity;
    public BaseKeyframeAnimation endOpacity;
    public ListKeyframeAnimation skew;
    public ListKeyframeAnimation skewAngle;
    public final Matrix skewMatrixC;
    public final Matrix skewMatrixB;
    public final Matrix skewMatrixA;
    public final float[] matrixValues;
    /**
     * When true, getMatrix takes rotation from the direction of travel of position and ignores the
     * rotation animation; with no position, no rotation is applied.
     */
    public final boolean autoOrient;

    /**
     * Each animatable present on the source becomes a live animation through create(); absent ones
     * leave the field null, which addListener and both matrix methods check before use.
     */
    public AnimatableTransform(animation2.AnimatableTransform animatableTransform) {
        anchorPoint = animatableTransform.anchor == null ? null : animatableTransform.anchor.create();
        position = animatableTransform.position == null ? null : animatableTransform.position.create();
        scale = animatableTransform.scale == null ? null : animatableTransform.scale.create();
        rotation = animatableTransform.rotation == null ? null : animatableTransform.rotation.create();

        skew = animatableTransform.skew == null ? null : animatableTransform.skew.create();
        // The skew scratch matrices and value array are always allocated, since a skew callback
        // may be installed later. getMatrix uses them only while skew is non-null.
        skewMatrixA = new Matrix();
        skewMatrixB = new Matrix();
        skewMatrixC = new Matrix();
        matrixValues = new float[9];
        skewAngle = animatableTransform.skewAngle == null ? null : animatableTransform.skewAngle.create();


        if (animatableTransform.opacity != null) {
            opacity = animatableTransform.opacity.create();
        }
        if (animatableTransform.startOpacity != null) {
            startOpacity = animatableTransform.startOpacity.create();
        } else {
            startOpacity = null;
        }
        if (animatableTransform.endOpacity != null) {
            endOpacity = animatableTransform.endOpacity.create();
        } else {
            endOpacity = null;
        }

        // autoOrient copies the source's dirty flag as it stands.
        autoOrient = animatableTransform.dirty;
    }


    /**
     * Passes all nine fields in a fixed order, null ones included, so the consumer must accept
     * null.
     */
    public void addAnimationsToLayer(AnimationConsumer animationConsumer) {
        animationConsumer.addAnimation(opacity);
        animationConsumer.addAnimation(startOpacity);
        animationConsumer.addAnimation(endOpacity);
        animationConsumer.addAnimation(anchorPoint);
        animationConsumer.addAnimation(position);
        animationConsumer.addAnimation(scale);
        animationConsumer.addAnimation(rotation);
        animationConsumer.addAnimation(skew);
        animationConsumer.addAnimation(skewAngle);
    }

    /**
     * Animations that applyValueCallback creates after this call do not get the listener unless it
     * is called again.
     */
    public void addListener(AnimationListener listener) {
        if (opacity != null) {
            opacity.addUpdateListener(listener);
        }
        if (startOpacity != null) {
            startOpacity.addUpdateListener(listener);
        }
        if (endOpacity != null) {
            endOpacity.addUpdateListener(listener);
        }
        if (anchorPoint != null) {
            anchorPoint.addUpdateListener(listener);
        }
        if (position != null) {
            position.addUpdateListener(listener);
        }
        if (scale != null) {
            scale.addUpdateListener(listener);
        }
        if (rotation != null) {
            rotation.addUpdateListener(listener);
        }
        if (skew != null) {
            skew.addUpdateListener(listener);
        }
        if (skewAngle != null) {
            skewAngle.addUpdateListener(listener);
        }
    }

    /**
     * Matches property by identity (==) and routes the callback to that animation, creating a
     * StaticKeyframeAnimation with a neutral value (origin point, default ScaleXY, 0 degrees,
     * opacity 100) when none exists. The separate x and y keys apply only to a
     * PathKeyframeAnimation position; otherwise they fall through. Returns true when a key was
     * handled and false otherwise.
     */
    public boolean applyValueCallback(Object property, TaggedHolder valueCallback) {
        if (property == e0_2.a) {
            if (anchorPoint == null) {
                anchorPoint = new StaticKeyframeAnimation(new PointF(), valueCallback);
            } else {
                anchorPoint.setValueCallback(valueCallback);
            }
        } else if (property == e0_2.b) {
            if (position == null) {
                position = new StaticKeyframeAnimation(new PointF(), valueCallback);
            } else {
                position.setValueCallback(valueCallback);
            }
        } else if (property == e0_2.c && position instanceof PathKeyframeAnimation) {
            ((PathKeyframeAnimation) position).setXValueCallback(valueCallback);
        } else if (property == e0_2.d && position instanceof PathKeyframeAnimation) {
            ((PathKeyframeAnimation) position).setYValueCallback(valueCallback);
        } else if (property == e0_2.j) {
            if (scale == null) {
                scale = new StaticKeyframeAnimation(new ScaleXY(), valueCallback);
            } else {
                scale.setValueCallback(valueCallback);
            }
        } else if (property == e0_2.k) {
            if (rotation == null) {
                rotation = new StaticKeyframeAnimation(0f, valueCallback);
            } else {
                rotation.setValueCallback(valueCallback);
            }
        } else if (property == Integer.valueOf(3)) {
            // the opacity property key is the boxed integer 3
            if (opacity == null) {
                // Integer.valueOf(3) returns a cached instance, so an autoboxed 3 passes the
                // identity test; this opacity defaults to an Integer 100, while start and end
                // opacity use Float 100f.
                opacity = new StaticKeyframeAnimation(100, valueCallback);
            } else {
                opacity.setValueCallback(valueCallback);
            }
        } else if (property == e0_2.x) {
            if (startOpacity == null) {
                startOpacity = new StaticKeyframeAnimation(100f, valueCallback);
            } else {
                startOpacity.setValueCallback(valueCallback);
            }
        } else if (property == e0_2.y) {
            if (endOpacity == null) {
                endOpacity = new StaticKeyframeAnimation(100f, valueCallback);
            } else {
                endOpacity.setValueCallback(valueCallback);
            }
        } else if (property == e0_2.l) {
            if (skew == null) {
                // Skew and skew angle start as a single keyframe at 0, then always receive the
                // callback.
                skew = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(0.0f)));
            }
            skew.setValueCallback(valueCallback);
        } else if (property == e0_2.m) {
            if (skewAngle == null) {
                skewAngle = new ListKeyframeAnimation(Collections.singletonList(new Keyframe(0.0f)));
            }
            skewAngle.setValueCallback(valueCallback);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Clears the shared scratch array, and callers then fill only the non-zero entries.
     * matrixValues is always allocated at construction.
     */
    public void resetMatrixValues() {
        for (int i = 0; i < 9; i++) {
            matrixValues[i] = 0;
        }
    }

    /**
     * Uses pre-operations, so points pass through the steps in reverse code order: minus anchor,
     * scale, skew, rotation, then plus position. Example: with anchor (10,0), scale 2 and position
     * (100,0), the point (10,0) becomes (0,0), stays (0,0), then becomes (100,0).
     */
    public Matrix getMatrix() {
        Matrix matrix = this.matrix;
        matrix.reset();

        PointF position;
        if (this.position == null) {
            position = null;
        } else {
            position = (PointF) this.position.getValue();
        }
        // Zero offsets, unit scale and zero rotation are skipped, which leaves the result
        // unchanged.
        if (position != null && (position.x != 0 || position.y != 0)) {
            matrix.preTranslate(position.x, position.y);
        }


        if (autoOrient) {
            if (this.position != null) {
                // rotate along the direction of motion by sampling slightly ahead
                float previousProgress = this.position.getProgress();

                // Samples position at the current progress and at 0.0001 later, then restores the
                // progress. A step from (0,0) toward (1,1) gives atan2 of 45 degrees.
                PointF position1 = (PointF) this.position.getValue();
                float x = position1.x;
                float y = position1.y;

                this.position.setProgress(previousProgress + 0.0001f);
                PointF position2 = (PointF) this.position.getValue();
                this.position.setProgress(previousProgress);

                float rotation = (float) Math.toDegrees(Math.atan2((position2.y - y), (position2.x - x)));

                matrix.preRotate(rotation);
            }
        } else if (this.rotation != null) {
            float rotation;
            // A static rotation holds a boxed Float; any other rotation is read through
            // ListKeyframeAnimation.getFloatValue and must be that type for the cast to succeed.
            if (this.rotation instanceof StaticKeyframeAnimation) {
                rotation = (Float) this.rotation.getValue();
            } else
                rotation = ((ListKeyframeAnimation) this.rotation).getFloatValue();

            if (rotation != 0f) {
                matrix.preRotate(rotation);
            }
        }

        // angle holds the sine of skewAngle and mCos its cosine; with no skewAngle they are 0 and
        // 1, and skewAngle alone changes nothing.
        if (this.skew != null) {
            float angle = this.skewAngle == null ? 0 : (float) Math.cos(Math.toRadians(-this.skewAngle.getFloatValue() + 90f));
            float mCos = this.skewAngle == null ? 1 : (float) Math.sin(Math.toRadians(-this.skewAngle.getFloatValue() + 90f));
            float mTan = (float) Math.tan(Math.toRadians(this.skew.getFloatValue()));

            resetMatrixValues();
            // The indexes follow Matrix.setValues order: 0 and 1 are scaleX and skewX, 3 and 4 are
            // skewY and scaleY, and 8 is the perspective scale. A rotates, B shears y by mTan
            // times x, and C is A's inverse rotation.
            matrixValues[0] = angle;
            matrixValues[1] = mCos;
            matrixValues[3] = -mCos;
            matrixValues[4] = angle;
            matrixValues[8] = 1;


            skewMatrixA.setValues(matrixValues);

            // Each reset is needed because the array is shared: B never writes index 1, which A
            // set to mCos.
            resetMatrixValues();
            matrixValues[0] = 1;
            matrixValues[3] = mTan;
            matrixValues[4] = 1;
            matrixValues[8] = 1;
            skewMatrixB.setValues(matrixValues);

            resetMatrixValues();
            matrixValues[0] = angle;
            matrixValues[1] = -mCos;
            matrixValues[3] = mCos;
            matrixValues[4] = angle;
            matrixValues[8] = 1;
            skewMatrixC.setValues(matrixValues);


            // skewMatrixC ends as C·B·A. With no skewAngle and a skew of 45 degrees (mTan about
            // 1), (0,1) becomes (-1,1) and (1,0) stays put, so x shifts by -tan(skew)·y.
            skewMatrixB.preConcat(skewMatrixA);
            skewMatrixC.preConcat(skewMatrixB);

            matrix.preConcat(skewMatrixC);
        }


        ScaleXY scaleXY;
        if (this.scale == null) {
            scaleXY = null;
        } else {
            scaleXY = (ScaleXY) this.scale.getValue();
        }
        if (scaleXY != null && (scaleXY.getScaleX() != 1 || scaleXY.getScaleY() != 1)) {
            matrix.preScale(scaleXY.getScaleX(), scaleXY.getScaleY());
        }


        PointF anchorPoint;
        if (this.anchorPoint == null) {
            anchorPoint = null;
        } else {
            anchorPoint = (PointF) this.anchorPoint.getValue();
        }
        if (anchorPoint != null && (anchorPoint.x != 0 || anchorPoint.y != 0)) {
            matrix.preTranslate(-anchorPoint.x, -anchorPoint.y);
        }

        return matrix;
    }

    /**
     * Interpolates from identity, skipping skew and autoOrient. Translation is position times
     * progress. Scale is raised to the power of progress, so scale 4 at 0.5 gives 2. Rotation is
     * multiplied by progress and pivots on the anchor, or on (0,0) without one. The rotation value
     * is cast straight to Float.
     */
    public Matrix getMatrixAtProgress(float progress) {
        PointF position;
        if (this.position == null) {
            position = null;
        } else {
            position = (PointF) this.position.getValue();
        }

        ScaleXY scaleXY;
        if (scale == null) {
            scaleXY = null;
        } else {
            scaleXY = (ScaleXY) scale.getValue();
        }

        matrix.reset();
        if (position != null) {
            matrix.preTranslate(position.x * progress, position.y * progress);
        }
        if (scaleXY != null) {
            double scaleX = Math.pow(scaleXY.getScaleX(), progress);
            double scaleY = Math.pow(scaleXY.getScaleY(), progress);
            matrix.preScale((float) scaleX, (float) scaleY);
        }
        if (rotation != null) {
            float rotation = (Float) this.rotation.getValue();
            PointF anchorPoint;
            if (this.anchorPoint == null) {
                anchorPoint = null;
            } else {
                anchorPoint = (PointF) this.anchorPoint.getValue();
            }
            matrix.preRotate(rotation * progress, anchorPoint == null ? 0 : anchorPoint.x, anchorPoint == null ? 0 : anchorPoint.y);
        }
        return matrix;
    }

}
