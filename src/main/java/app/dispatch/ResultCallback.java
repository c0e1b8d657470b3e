package app.dispatch;

/** Told whether the thing asked for (an update prompt) went ahead. */
public interface ResultCallback {
    void invoke(boolean result);
}
