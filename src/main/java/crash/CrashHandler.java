package crash;

import com.facebook.internal.instrument.ExceptionAnalyzer;
import com.facebook.internal.instrument.InstrumentData;
import com.facebook.internal.instrument.InstrumentUtility;

/**
 * The default uncaught-exception handler while crash reporting is on: a crash from SDK code is
 * analysed and saved as a crash report, then the crash goes on to the handler it replaced.
 */
public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final Object lock = new Object();
    public static CrashHandler instance;

    private final Thread.UncaughtExceptionHandler previousHandler;

    public CrashHandler(Thread.UncaughtExceptionHandler previousHandler) {
        this.previousHandler = previousHandler;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        if (InstrumentUtility.isSDKRelatedException(error)) {
            ExceptionAnalyzer.execute(error);
            InstrumentData.Builder.build(error, InstrumentData.Type.CrashReport).save();
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, error);
        }
    }
}
