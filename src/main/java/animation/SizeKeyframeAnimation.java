package animation;

import com.airbnb.lottie.animation.keyframe.ScaleKeyframeAnimation;

import java.util.List;

/** A scale (x and y) over the keyframe list. */
public final class SizeKeyframeAnimation extends BaseKeyframeAnimation {

    @SuppressWarnings("unchecked")
    public SizeKeyframeAnimation(List keyframes) {
        super(keyframes, new ScaleKeyframeAnimation(keyframes));
    }
}
