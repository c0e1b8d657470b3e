package layer;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/** A layer that takes the keyframe animations of its transform and drives their progress. */
public interface AnimationConsumer {
    /** A null animation is allowed and ignored by the layer. */
    void addAnimation(BaseKeyframeAnimation animation);
}
