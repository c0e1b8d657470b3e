/*
 * Builds a keyframe animation from a stored keyframe list. An integer fixed at construction
 * chooses the animation class and its mode.
 */
package animation2;

import animation.BaseKeyframeAnimation;
import animation.ScalarKeyframeAnimation;
import animation.ShapeKeyframeAnimation;
import animation.SizeKeyframeAnimation;

import app.compose.tasks.BaseSettings;

import java.util.List;

public final class AnimatableFloatProvider extends BaseSettings {
    public final int type2;

    public AnimatableFloatProvider(List list, int i_2) {
        // Passes the list up with 8 as the second argument, and create() later casts the inherited
        // state back to List.
        super(list, 8);
        this.type2 = i_2;
    }

    @Override public final BaseKeyframeAnimation create() {
        int i_2 = this.type2;
        List list = (List)state;
        // Codes 0 to 5 each pick a class and mode. Any other value, negatives included, falls to a
        // scalar animation in mode 2.
        switch (i_2) {
            case 0:
                return new ScalarKeyframeAnimation(list, 0);
            case 1:
                return new ShapeKeyframeAnimation(list, 0);
            case 2:
                return new ScalarKeyframeAnimation(list, 1);
            case 3:
                return new ShapeKeyframeAnimation(list, 1);
            case 4:
                return new ShapeKeyframeAnimation(list, 2);
            case 5:
                return new SizeKeyframeAnimation(list);
            default:
                return new ScalarKeyframeAnimation(list, 2);
        }
    }
}
