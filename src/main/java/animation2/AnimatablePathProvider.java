/*
 * Turns the object held by the base settings into a list keyframe animation on each create() call.
 * That object must be a List, because create() casts the state to one.
 */
package animation2;

import animation.ListKeyframeAnimation;

import app.compose.tasks.BaseSettings;

import java.util.List;

public final class AnimatablePathProvider extends BaseSettings {

    @Override public final ListKeyframeAnimation create() {
        return new ListKeyframeAnimation((List)state);
    }

    public AnimatablePathProvider(Object obj, int i_2) {
        super(obj, i_2);
    }
}
