/*
 * Background task that clears the shared holder's first slot and returns null, then finishes
 * through the base class like any other queued task.
 */
package ads.webview;

import app.util2.TaggedHolder;

public final class ResetTask extends BaseWebTask {
    public ResetTask(TaggedHolder holder) {
        super(holder);
    }

    @Override public final Object doInBackground(Object[] params) {
        state.first = null;
        return null;
    }
}
