package app.dispatch;

/** Where a layout node is in its measure and layout passes; Idle when none is running. */
public enum NodeState {
    Measuring,
    LookaheadMeasuring,
    LayingOut,
    LookaheadLayingOut,
    Idle
}
