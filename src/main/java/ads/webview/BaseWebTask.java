/*
 * Base for background tasks run through an AdLoader2 queue. When a task completes, onPostExecute
 * passes its String result to finish, which clears the listener's current task and starts the next
 * one. The TaggedHolder is state that tasks can share.
 */
package ads.webview;

import android.os.AsyncTask;

import app.util2.TaggedHolder;

import app.valvabex.AdLoader2;

public abstract class BaseWebTask extends AsyncTask {

    public AdLoader2 listener;
    public final TaggedHolder state;

    public BaseWebTask(TaggedHolder holder) {
        this.state = holder;
    }

    /**
     * Without a listener, finishing does nothing, so the queue is not advanced.
     */
    public void finish(String flatResult) {
        if (listener != null) {
            listener.currentTask = null;
            listener.runNext();
        }
    }

    @Override public void onPostExecute(Object result) {
        finish((String) result);
    }
}
