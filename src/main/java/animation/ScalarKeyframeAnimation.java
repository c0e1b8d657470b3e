package animation;

import com.airbnb.lottie.animation.keyframe.ColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.IntegerKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.PointKeyframeAnimation;

import java.util.List;

/** kind 0: an integer, 1: a color, 2 (any other): a point, each over the keyframe list. */
public final class ScalarKeyframeAnimation extends BaseKeyframeAnimation {
    public final int kind;

    @SuppressWarnings("unchecked")
    public ScalarKeyframeAnimation(List keyframes, int kind) {
        super(keyframes, kind == 0 ? new IntegerKeyframeAnimation(keyframes)
                : kind == 1 ? new ColorKeyframeAnimation(keyframes) : new PointKeyframeAnimation(keyframes));
        this.kind = kind;
    }
}
