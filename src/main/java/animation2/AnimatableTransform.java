/*
 * Holds the animatable parts of a layer transform: anchor, position, scale, rotation, skew, skew
 * angle and three opacity values, plus a dirty flag. It is registered as a content factory, but
 * createAnimation returns null, so the transform yields no drawing content and only carries data
 * for other code to read.
 */
package animation2;

import com.airbnb.lottie.LottieDrawable;
import com.airbnb.lottie.LottieComposition;

import adapters.WrapperAdapter;

import app.pipeline.DrawContent;

import layers.AnimationConsumer;

import model.ContentFactory;

public final class AnimatableTransform implements ContentFactory {
    public final WrapperAdapter anchor;
    /**
     * Starts false in every instance, since the constructor sets it explicitly.
     */
    public boolean dirty;
    public final AnimatablePathProvider endOpacity;
    public final AnimatablePathProvider opacity;
    public final AnimatableValue position;
    public final AnimatablePathProvider rotation;
    public final AnimatableFloatProvider scale;
    public final AnimatablePathProvider skewAngle;
    public final AnimatablePathProvider skew;
    public final AnimatablePathProvider startOpacity;

    /**
     * Creates a transform with every part null, so any reader must null-check each field before
     * use.
     */
    public AnimatableTransform() {
        // Argument order matters: rotation, skew, skewAngle and the three opacity providers share
        // one type and are easily swapped.
        this(null, null, null, null, null, null, null, null, null);
    }

    public AnimatableTransform(WrapperAdapter anchor, AnimatableValue position, AnimatableFloatProvider scale, AnimatablePathProvider rotation, AnimatablePathProvider skew, AnimatablePathProvider skewAngle, AnimatablePathProvider startOpacity, AnimatablePathProvider opacity, AnimatablePathProvider endOpacity) {
        this.dirty = false;
        this.anchor = anchor;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.startOpacity = startOpacity;
        this.opacity = opacity;
        this.endOpacity = endOpacity;
    }

    @Override 
    public final DrawContent createAnimation(LottieDrawable drawable, LottieComposition composition, AnimationConsumer animationConsumer) {
        return null;
    }
}
