// Stand-in for the Adjust attribution SDK (not served here): runs a read on a background thread
// and hands its result to onPostExecute on the main looper.
package com.adjust.sdk.scheduler;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class AsyncTaskExecutor<Params, Result> {
    private static final ExecutorService BACKGROUND = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected abstract Result doInBackground(Params[] params);

    protected void onPostExecute(Result result) {}

    @SafeVarargs
    public final AsyncTaskExecutor<Params, Result> execute(Params... params) {
        BACKGROUND.execute(() -> {
            Result result = doInBackground(params);
            MAIN.post(() -> onPostExecute(result));
        });
        return this;
    }
}
