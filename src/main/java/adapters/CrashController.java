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

    /** Session files are those whose name starts with ".ae". */
    public static final com.facebook.internal.l0_2 SESSION_FILE_FILTER = new com.facebook.internal.l0_2(7);

    /** Holds the store of the reports waiting to be sent. */
    public static final class ReportManager {
        public final Object store;

        public ReportManager(Object store) {
            this.store = store;
        }
    }

    public final Worker worker = new Worker();
    public final com.android.billingclient.api.i0_2 dataCollection = new com.android.billingclient.api.i0_2();
    /** The report directories; null until the controller is made for a files directory. */
    public final storage.OmidSessionRegistry sessionRegistry;
    public final ReportManager reportManager;

    public CrashController() {
        this(null);
    }

    /** A controller keeping its reports under filesDir. */
    public CrashController(File filesDir) {
        sessionRegistry = filesDir == null ? null : new storage.OmidSessionRegistry(filesDir);
        reportManager = new ReportManager(sessionRegistry == null ? null : new storage.ReportStore(sessionRegistry));
    }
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
