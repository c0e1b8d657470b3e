/*
 * Combines two separately animated path providers, one for x and one for y, into a single path
 * keyframe animation that moves both axes independently.
 */
package animation2;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import animation.PathKeyframeAnimation;

import java.util.List;

public final class AnimatableSplitDimensionPathValue implements AnimatableValue {
    public final AnimatablePathProvider xAnimatable;
    public final AnimatablePathProvider yAnimatable;

    public AnimatableSplitDimensionPathValue(AnimatablePathProvider xAnimatable, AnimatablePathProvider yAnimatable) {
        this.xAnimatable = xAnimatable;
        this.yAnimatable = yAnimatable;
    }

    @Override 
    public final BaseKeyframeAnimation create() {
        AnimatablePathProvider animatablePathProvider = this.xAnimatable;
        // Each call builds fresh animations from both providers, x first and then y.
        return new PathKeyframeAnimation(animatablePathProvider.create(), this.yAnimatable.create());
    }

    @Override 
    public final List getKeyframes() {
        // There is no single keyframe list for a split value, so this always throws.
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    @Override 
    public final boolean isStatic() {
        // The value is static only when both axes are static; one moving axis makes the whole
        // value animated.
        return this.xAnimatable.isStatic() && this.yAnimatable.isStatic();
    }
}
