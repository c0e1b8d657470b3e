package observer;

import androidx.collection.MutableScatterSet;

import kotlin.jvm.functions.Function1;

/**
 * The state objects one observer reads and the ones among them that changed since it was last
 * notified; SwitchInvoker kind 14 passes each changed one to the action and then clears the set.
 */
public final class Subscription {
    public final MutableScatterSet<Object> set = new MutableScatterSet<>();
    public final Function1 action;
    private final MutableScatterSet<Object> observed = new MutableScatterSet<>();

    public Subscription(Function1 action) {
        this.action = action;
    }

    /** Records that the observer read this state object. */
    public void observe(Object state) {
        observed.add(state);
    }

    /** Marks the changed ones among these objects; true when any of them was observed. */
    boolean invalidate(Iterable<?> changed) {
        boolean any = false;
        for (Object state : changed) {
            if (observed.contains(state)) {
                set.add(state);
                any = true;
            }
        }
        return any;
    }
}
