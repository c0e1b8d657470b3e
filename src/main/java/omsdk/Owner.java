package omsdk;

/** Who reports an ad session's events: the native app, the JavaScript layer, or nobody. */
public enum Owner {
    NATIVE,
    JAVASCRIPT,
    NONE
}
