package adapters;

import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The crash-report controller: cached reports waiting to be sent, the worker that sends them and
 * the signal that the unsent reports were dealt with.
 */
public final class CrashController {
    /** Runs the controller's background work in order. */
    public static final class Worker {
        public final Executor executor = Executors.newSingleThreadExecutor();
    }

    /** Hands the cached reports to the uploader, one by one on the given executor. */
    public static final class Reporter {
        public final List<File> cached = new ArrayList<>();
        /** Takes a report file; a report it accepts is deleted. Without one, reports stay cached. */
        public volatile ReportUploader uploader;

        public void send(Object appSettings, Executor executor) {
            executor.execute(() -> {
                List<File> reports;
                synchronized (cached) {
                    reports = new ArrayList<>(cached);
                }
                for (File report : reports) {
                    ReportUploader target = uploader;
                    if (target == null) return;
                    if (target.upload(report)) {
                        synchronized (cached) {
                            cached.remove(report);
                        }
                        report.delete();
                    }
                }
            });
        }
    }

    public interface ReportUploader {
        boolean upload(File report);
    }

    public final Worker worker = new Worker();
    public final Reporter reporter = new Reporter();
    public final TaskCompletionSource<Void> unsentReportsHandled = new TaskCompletionSource<>();
    /** The same signal as unsentReportsHandled. */
    public final TaskCompletionSource<Void> completion = unsentReportsHandled;

    /** Logs, before sending, how many cached reports are waiting. */
    public static void prepare(CrashController controller) {
        int count;
        synchronized (controller.reporter.cached) {
            count = controller.reporter.cached.size();
        }
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Cached reports to send: " + count);
        }
    }
}
