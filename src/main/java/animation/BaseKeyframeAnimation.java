package animation;

import com.airbnb.lottie.animation.keyframe.DelegatingKeyframeAnimation;

import java.util.List;

/** A Lottie keyframe animation built over a keyframe list, its values from a Lottie animation of that kind. */
public abstract class BaseKeyframeAnimation extends DelegatingKeyframeAnimation {

    @SuppressWarnings("unchecked")
    protected BaseKeyframeAnimation(List keyframes, com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation values) {
        super(keyframes, values);
    }

    /** An animation that gives its values itself, with no Lottie animation behind it. */
    protected BaseKeyframeAnimation(List keyframes) {
        super(keyframes, null);
    }
}
