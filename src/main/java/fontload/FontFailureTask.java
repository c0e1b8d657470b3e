package fontload;

import text.FontLoadTask;
import typeface.FontCallback;

/** Tells a font request's callback that the request failed, with the failure's code. */
public final class FontFailureTask implements Runnable {
    private final Object task;
    private final int reason;

    public FontFailureTask(Object task, int reason) {
        this.task = task;
        this.reason = reason;
    }

    @Override
    public void run() {
        Object callback = task instanceof FontLoadTask ? ((FontLoadTask) task).callback : task;
        if (callback instanceof FontCallback) {
            ((FontCallback) callback).onFontRequestFailed(reason);
        }
    }
}
