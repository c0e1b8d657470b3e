/*
 * Contract for an animated property: build its animation, expose keyframes, report whether it is
 * static.
 */
package animation2;

import com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation;

import java.util.List;

public interface AnimatableValue {
    BaseKeyframeAnimation create();

    List getKeyframes();

    boolean isStatic();
}
