/*
 * Maps Lifecycle.Event ordinals to 1, 2 and 3 for ON_PAUSE, ON_RESUME and ON_DESTROY; every other
 * event maps to 0.
 */
package ads.callback;

import androidx.lifecycle.Lifecycle;

/** Maps lifecycle events to the indices used when switching over them. */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        try {
            // Each entry sits in its own try, so a constant that is absent at run time leaves its
            // slot at 0 instead of failing class setup.
            mapping[Lifecycle.Event.ON_PAUSE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
