package animation;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;

import java.util.List;

/** Lottie's FloatKeyframeAnimation under the name the decompiled code uses: a float over a list of keyframes. */
public class ListKeyframeAnimation extends FloatKeyframeAnimation {

    public ListKeyframeAnimation(List keyframes) {
        super(keyframes);
    }

    /** Runs listener on each value change (Lottie's addUpdateListener). */
    public void addListener(AnimationListener listener) {
        addUpdateListener(listener);
    }
}
