package app.callbacks2;

import androidx.transition.Transition;

/**
 * Tells a transition listener of one event of a transition (start, end, cancel, pause, resume),
 * as androidx.transition's own notifications do; isReverse says the transition runs backwards.
 */
public interface TransitionState {
    void notifyListener(Transition.TransitionListener listener, Transition transition, boolean isReverse);
}
