package animation;

import com.airbnb.lottie.animation.keyframe.GradientColorKeyframeAnimation;
import com.airbnb.lottie.animation.keyframe.TextKeyframeAnimation;

import java.util.List;

/** kind 0: a shape path, 1: a gradient color, 2 (any other): a text frame, each over the keyframe list. */
public final class ShapeKeyframeAnimation extends BaseKeyframeAnimation {
    public final int kind;

    @SuppressWarnings("unchecked")
    public ShapeKeyframeAnimation(List keyframes, int kind) {
        super(keyframes, kind == 0 ? new com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation(keyframes)
                : kind == 1 ? new GradientColorKeyframeAnimation(keyframes) : new TextKeyframeAnimation(keyframes));
        this.kind = kind;
    }
}
