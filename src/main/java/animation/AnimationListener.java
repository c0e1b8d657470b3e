package animation;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

/**
 * Lottie's keyframe update listener under the name the decompiled code uses: onChanged runs each
 * time an animation it is added to changes its value.
 */
public interface AnimationListener extends BaseKeyframeAnimation.AnimationListener {
    void onChanged();

    @Override
    default void onValueChanged() {
        onChanged();
    }
}
