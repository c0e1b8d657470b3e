package anr;

import com.facebook.internal.instrument.anrreport.ANRHandler;

import java.util.concurrent.atomic.AtomicBoolean;

/** Turns ANR reporting on once per process. */
public final class AnrMonitor {
    public static final AtomicBoolean enabled = new AtomicBoolean(false);

    private AnrMonitor() {
    }

    /** Sends the ANR reports saved by earlier runs. */
    public static void initialize() {
        ANRHandler.sendANRReports();
    }
}
