package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.SplitDimensionPathKeyframeAnimation;

/**
 * Lottie's SplitDimensionPathKeyframeAnimation under the name the decompiled code uses: a point
 * whose x and y come from two float animations.
 */
public class PathKeyframeAnimation extends SplitDimensionPathKeyframeAnimation {

    public PathKeyframeAnimation(BaseKeyframeAnimation<Float, Float> xAnimation, BaseKeyframeAnimation<Float, Float> yAnimation) {
        super(xAnimation, yAnimation);
    }
}
