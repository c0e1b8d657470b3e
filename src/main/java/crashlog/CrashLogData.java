package crashlog;

import com.facebook.internal.instrument.InstrumentData;

import java.io.File;

/** A saved crash-shield report of the instrument directory, read from its file. */
public final class CrashLogData {
    private final InstrumentData data;

    public CrashLogData(File file) {
        this.data = InstrumentData.Builder.load(file);
    }

    public boolean isValid() {
        return data.isValid();
    }

    /** Deletes the report's file. */
    public void clear() {
        data.clear();
    }

    @Override
    public String toString() {
        return data.toString();
    }
}
