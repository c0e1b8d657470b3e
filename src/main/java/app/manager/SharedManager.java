package app.manager;

import app.callbacks.IndexedCallback;

/** The app-wide shared manager, made once under lock by LazyProvider kind 12. */
public final class SharedManager {
    /** Only used as a monitor. */
    public static final IndexedCallback lock = new IndexedCallback(0);
    public static volatile SharedManager instance;
}
