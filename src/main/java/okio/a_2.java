/*
 * Bundles several unrelated callbacks in one object whose kind, fixed at construction, picks the
 * behaviour in then(Object) and a(boolean). When a(true) is called, kind 24 installs the crash
 * handler and, if enabled, batches stored crash-shield reports into POST requests. Kind 25 sends
 * up to 1000 stored error reports, and every other kind starts the ANR monitor once. The static
 * throw helpers let callers raise a formatted exception from a single call. create builds an
 * AgentPublisher around a lazily created shared ItemHolder, get runs a one-off hardware-bitmap
 * probe on API 34, and then(Task) deletes a report file once its enqueue succeeds.
 */
package okio;

import app.dispatch.SwitchComparator;

import instrument.CoroutineResultsKt;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;

import androidx.appcompat.widget.x_2;

import com.facebook.internal.h_2;
import com.facebook.internal.l0_2;
import com.facebook.internal.n0_2;
import com.facebook.internal.n_2;
import com.facebook.internal.q_2;
import com.facebook.internal.t_2;
import com.facebook.j0_2;
import com.facebook.r_2;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.z_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import supply.ValueSupplier;

import java.io.EOFException;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import components.InstanceFactory;
import components.QualifiedKey;

import kotlin.collections.CollectionsKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.ConfigKeyHolder;
import adapters.QueuedReport;

import anr.AnrMonitor;
import anr.AnrWatcher;

import binding.ViewBinder;

import crash.CrashHandler;

import errors.ErrorReport;

import logging.CrashLogger;

import platform.AgentPublisher;

import platform.ItemHolder;

import platform.VersionEntry;

import crashlog.CrashLogData;

import requests.RequestFactory;

import config.ConfigSnapshot;

import remoteconfigdata.SettingsContainer;

import serial.FieldIndexException;

import session.OmidSessionRegistry;

import logfilter.AnrLogFilter;

/**
 * Only then(Object) and a(boolean) read kind; create, get and then(Task) behave the same for every
 * instance.
 */
public final class a_2 implements Continuation, InstanceFactory, ValueSupplier, n_2, SuccessContinuation {
    /**
     * Final and set once per constructor, so an instance can never change which branch it runs.
     */
    public final int kind;

    public a_2(int n) {
        this.kind = n;
    }

    /**
     * Ignores the input's content and always returns an already-completed task whose result is
     * null; the input is only cast, so a value of the wrong type throws ClassCastException.
     */
    @Override
    public Task then(Object array) {
        switch (this.kind) {
            default: {
                ConfigSnapshot snapshot = (ConfigSnapshot)array;
                return Tasks.forResult(null);
            }
            // Kind 27 has no body here, so it leaves the switch and casts the input to
            // SettingsContainer instead of ConfigSnapshot.
            case 27: 
        }
        SettingsContainer configContainer = (SettingsContainer)array;
        return Tasks.forResult(null);
    }

    /**
     * T is inferred as RuntimeException at the call site, and generic erasure makes the cast
     * unchecked, so any Throwable, checked ones included, is thrown without a throws clause; the
     * return type only lets callers write "throw" and is never produced.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * The registry argument is not stored; the instance gets kind 20, which a(boolean) handles in
     * its default branch and then(Object) treats as a ConfigSnapshot.
     */
    public a_2(OmidSessionRegistry omidSessionRegistry) {
        this.kind = 20;
    }

    public static void throwIllegalArgument() {
        throw new IllegalArgumentException();
    }

    /**
     * The message is built by an external helper from the fixed prefix and the index.
     */
    public static void throwUnknownFieldIndex(int index) {
        throw new FieldIndexException(com.mbridge.msdk.dycreator.baseview.a_2.h("An unknown field for index ", index));
    }

    public static void throwIllegalChar(int n, String string2) {
        // Appends the character whose code is n, so a prefix "bad: " with n = 65 yields "bad: A".
        throw new IllegalArgumentException(new StringBuilder(string2).append((char)n).toString());
    }

    /**
     * The Java literal "\\n" puts a backslash and the letter n into the text, and the message ends
     * with an ellipsis character; limit 8 and content "abc" give "\n not found: limit=8
     * content=abc…".
     */
    public static void throwEofLimitNotFound(long l, Object string2) throws EOFException {
        throw new EOFException("\\n not found: limit=" + l + " content=" + string2 + "\u2026");
    }

    public static void throwAssertionError(Object object) {
        throw new AssertionError(object);
    }

    public static void throwIoException(Object object, Object object2) throws IOException {
        // The leading empty string forces string concatenation, so a null argument appears as
        // "null" rather than failing.
        throw new IOException("" + object + object2);
    }

    public static void throwIoExceptionTo(Object object, Object object2, String string2) throws IOException {
        // Produces prefix, first object, " to ", second object, for example "cannot move a to b".
        throw new IOException(new StringBuilder(string2).append(object).append((Object)" to ").append(object2).toString());
    }

    public static void throwIllegalArgumentWith(Object object, String string2) {
        string2 = new StringBuilder(string2).append(object).toString();
        throw new IllegalArgumentException(string2);
    }

    public static void throwIllegalArgumentMessage(String string2) {
        throw new IllegalArgumentException(string2);
    }

    public static void throwIoExceptionWithArgs(String string2, Object object, Object object2, Object object3) throws IOException {
        string2 = new StringBuilder(string2).append(object).append(object2).append(object3).toString();
        throw new IOException(string2);
    }

    /**
     * Appends n and a closing parenthesis, so the caller's builder should already hold the opening
     * text; a builder holding "size (" with n = 3 gives "size (3)".
     */
    public static void throwIllegalArgumentIndex(StringBuilder stringBuilder, int n) {
        stringBuilder.append(n);
        stringBuilder.append(')');
        String message = stringBuilder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /**
     * The checked IOException is caught at once and rethrown through rethrowUnchecked, so this
     * method can throw it without declaring IOException.
     */
    public static void throwIoExceptionSneaky(String string2) {
        try {
            throw new IOException(string2);
        }
        catch (Throwable throwable) {
            throw a_2.rethrowUnchecked(throwable);
        }
    }

    public static void throwIllegalArgumentToString(Object object) {
        // The message is object.toString(), so a null argument raises NullPointerException instead
        // of IllegalArgumentException.
        throw new IllegalArgumentException(object.toString());
    }

    public static void throwIllegalState(String string2) {
        throw new IllegalStateException(string2);
    }

    public static void throwIllegalArgumentPair(Object object, Object object2, String string2) {
        // Produces prefix, first object, " and ", second object in one message.
        string2 = new StringBuilder(string2).append(object).append((Object)" and ").append(object2).toString();
        throw new IllegalArgumentException((String)string2.toString());
    }

    public static void throwIllegalArgumentFormatted(Object object, String string2) {
        string2 = new StringBuilder(string2).append(object).toString();
        throw new IllegalArgumentException((String)string2.toString());
    }

    public static void throwUnsupportedOperation(String string2) {
        throw new UnsupportedOperationException(string2);
    }

    /**
     * Like throwIllegalArgumentIndex but adds no closing parenthesis after n.
     */
    public static void throwIllegalArgumentBuilder(StringBuilder stringBuilder, int n) {
        stringBuilder.append(n);
        String message = stringBuilder.toString();
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwFileNotFound(String string2) throws FileNotFoundException {
        throw new FileNotFoundException(string2);
    }

    public static void throwIoExceptionMessage(Object object, String string2) throws IOException {
        string2 = new StringBuilder(string2).append(object).toString();
        throw new IOException(string2);
    }

    /**
     * Every kind acts only when bl is true; a call with false returns without doing anything.
     */
    @Override
    public void a(boolean bl) {
        int n = this.kind;
        switch (n) {
            case 24: {
                if (bl) {
                    // The lock makes the null check and the install one atomic step, so concurrent
                    // calls cannot install two handlers; the handler that was the default is
                    // passed to the new CrashHandler.
                    synchronized (CrashHandler.lock) {
                        r_2 sdk = r_2.a;
                        if (j0_2.c()) {
                            ConfigKeyHolder.ensureLoaded();
                        }
                        // A second enable only logs a warning and keeps the handler already
                        // installed.
                        if (CrashHandler.instance != null) {
                            Log.w("se.a", "Already enabled!");
                        } else {
                            Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance = new CrashHandler(previousHandler));
                        }
                    }
                    // Report upload and CrashShieldHandler.enable run only when
                    // t_2.b(q_2.CrashShield) returns true.
                    if (t_2.b(q_2.CrashShield)) {
                        ViewBinder.enabled = true;
                        if (j0_2.c() && !n0_2.x()) {
                            File directory = CoroutineResultsKt.getReportDirectory();
                            File[] files;
                            // A missing directory or a failed listing (listFiles returns null)
                            // both become an empty array, so the loop simply does nothing.
                            if (directory == null) {
                                files = new File[0];
                            } else {
                                files = directory.listFiles(new l0_2(5));
                                if (files == null) {
                                    files = new File[0];
                                }
                            }
                            ArrayList list = new ArrayList<>();
                            int length = files.length;
                            for (int index = 0; index < length; index++) {
                                CrashLogData data = new CrashLogData(files[index]);
                                // Files that CrashLogData rejects are skipped and produce no
                                // request.
                                if (data.isValid()) {
                                    JSONObject object = new JSONObject();
                                    try {
                                        object.put("crash_shield", data.toString());
                                        String unused = GraphRequest.TAG;
                                        // Each valid report becomes one POST to the path built
                                        // from r_2.b() plus "/instruments", with the report text
                                        // under "crash_shield"; the e_2 callback is given that
                                        // report's data.
                                        list.add(RequestFactory.newPostRequest(null,
                                                String.format("%s/instruments", Arrays.copyOf(new Object[]{r_2.b()}, 1)),
                                                object, new com.facebook.e_2(data, 1)));
                                    } catch (JSONException jSONException) {
                                        // A report that can't be serialized is skipped.
                                    }
                                }
                            }
                            // No batch is built or run when no report produced a request.
                            if (!list.isEmpty()) {
                                GraphRequestBatch batch = new GraphRequestBatch(list);
                                String unused = GraphRequest.TAG;
                                h_2.k(batch);
                                // The batch runs asynchronously on the executor returned by
                                // r_2.d(), so this method returns before any upload finishes.
                                new z_2(batch).executeOnExecutor(r_2.d(), new Void[0]);
                            }
                        }
                        // Enabled whenever the CrashShield check passed, even when no reports were
                        // found or sent.
                        CrashShieldHandler.enable();
                    }
                    t_2.b(q_2.ThreadCheck);
                }
                return;
            }
            // Collects stored error reports, keeps the usable ones, sorts them and sends at most
            // 1000 in one call.
            case 25: {
                if (bl) {
                    r_2 sdk = r_2.a;
                    if (j0_2.c() && !n0_2.x()) {
                        File directory = CoroutineResultsKt.getReportDirectory();
                        File[] files;
                        if (directory == null) {
                            files = new File[0];
                        } else {
                            files = directory.listFiles(new l0_2(6));
                            if (files == null) {
                                files = new File[0];
                            }
                        }
                        ArrayList list = new ArrayList<>();
                        int length = files.length;
                        for (int index = 0; index < length; index++) {
                            File file = files[index];
                            ErrorReport report = new ErrorReport();
                            String name = file.getName();
                            report.filename = name;
                            // readJson is given only the file name, not the full path.
                            JSONObject object = CoroutineResultsKt.readJson(name);
                            if (object != null) {
                                // A missing timestamp becomes 0 and a missing message stays null.
                                report.timestamp = object.optLong("timestamp", 0L);
                                report.errorMessage = object.optString("error_message", null);
                            }
                            // Only reports with both a message and a timestamp are kept, so a JSON
                            // without "error_message" is dropped.
                            if (report.errorMessage != null && report.timestamp != null) {
                                list.add(report);
                            }
                        }
                        // The sort happens before the 1000-entry cap, so the comparator's order
                        // decides which reports are sent.
                        CollectionsKt.sortWith(list, new SwitchComparator(10));
                        JSONArray array = new JSONArray();
                        // At most 1000 reports are sent.
                        for (int index = 0; index < list.size() && index < 1000; index++) {
                            array.put(list.get(index));
                        }
                        // The e_2 callback receives the whole sorted list, including any entries
                        // past the first 1000 that were not put in the array.
                        CoroutineResultsKt.sendReports("error_reports", array, new com.facebook.e_2(list, 2));
                    }
                }
                return;
            }
            // Covers every kind other than 24 and 25, including 20 from the registry constructor.
            default: {
                if (bl) {
                    AtomicBoolean monitorEnabled = AnrMonitor.enabled;
                    Class<AnrMonitor> monitorClass = AnrMonitor.class;
                    // Locking the class object serialises concurrent enables with any other code
                    // that locks AnrMonitor.class.
                    synchronized (monitorClass) {
                        Set failedClasses = AnrLogFilter.ignoredClasses;
                        // If AnrMonitor is in the ignored set, the whole start-up is skipped.
                        if (!failedClasses.contains(monitorClass)) {
                            try {
                                // getAndSet(true) lets only the first caller initialise and
                                // schedule; later calls see true and do nothing.
                                if (!AnrMonitor.enabled.getAndSet(true)) {
                                    r_2 sdk = r_2.a;
                                    if (j0_2.c()) {
                                        AnrMonitor.initialize();
                                    }
                                    int watcherStatus = AnrWatcher.appUid;
                                    if (!failedClasses.contains(AnrWatcher.class)) {
                                        try {
                                            // The watcher runs at once and then every 500 ms after
                                            // each run finishes.
                                            AnrWatcher.scheduler.scheduleWithFixedDelay(AnrWatcher.workerConfig, 0L, 500L, TimeUnit.MILLISECONDS);
                                        } catch (Throwable scheduleError) {
                                            // A scheduling failure is handed to AnrLogFilter.log
                                            // and not rethrown, so the monitor still counts as
                                            // enabled; the outer catch does the same for other
                                            // errors.
                                            AnrLogFilter.log(AnrWatcher.class, scheduleError);
                                        }
                                    }
                                }
                            } catch (Throwable error) {
                                AnrLogFilter.log(monitorClass, error);
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Reads the set bound to VersionEntry from the container and pairs it with the shared
     * ItemHolder.
     */
    @Override
    public Object create(x_2 container) {
        Set set = container.b(QualifiedKey.of(VersionEntry.class));
        ItemHolder holder = ItemHolder.instance;
        if (holder == null) {
            // The second read inside the lock stops two threads that both saw null from each
            // creating a holder; only the first one stores its instance.
            synchronized (ItemHolder.class) {
                holder = ItemHolder.instance;
                if (holder == null) {
                    holder = new ItemHolder(0);
                    ItemHolder.instance = holder;
                }
            }
        }
        return new AgentPublisher(set, holder);
    }

    /**
     * Returns Boolean true only on API 34 when copying a 1x1 ALPHA_8 bitmap to the HARDWARE config
     * returns null; every other API level returns false without the probe.
     */
    @Override
    public Object get() {
        if (Build.VERSION.SDK_INT == 34) {
            Bitmap bitmap = Bitmap.createBitmap((int)1, (int)1, (Bitmap.Config)Bitmap.Config.ALPHA_8);
            Bitmap bitmap2 = bitmap.copy(Bitmap.Config.HARDWARE, false);
            // The source is recycled right after the copy, and the copy is recycled after the
            // test, so the probe holds no bitmap memory.
            bitmap.recycle();
            boolean bl = bitmap2 == null;
            // The verbose line is written only when the tag is loggable at level 2 (VERBOSE).
            if (Log.isLoggable((String)"GainmapWorkaroundCalc", (int)2)) {
                Log.v((String)"GainmapWorkaroundCalc", (String)("calculateNeedsGainmapDecodeWorkaround=" + bl));
            }
            if (bitmap2 != null) {
                bitmap2.recycle();
            }
            return bl;
        }
        return false;
    }

    /**
     * On success, deletes the report file and returns true whether or not the delete worked; only
     * a failed enqueue returns false, with the task's exception logged.
     */
    public Object then(Task task) {
        if (task.isSuccessful()) {
            QueuedReport report = (QueuedReport)task.getResult();
            CrashLogger logger = CrashLogger.instance;
            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.sessionId);
            File reportFile = report.reportFile;
            // A failed delete is logged as a warning but is not treated as a failure.
            if (reportFile.delete()) {
                logger.debug("Deleted report file: " + reportFile.getPath());
                return true;
            }
            logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
            return true;
        }
        Log.w((String)"FirebaseCrashlytics", (String)"Crashlytics report could not be enqueued to DataTransport", (Throwable)task.getException());
        return false;
    }

}
