package adapters;

import java.io.File;

/** A crash report handed to the transport, with the session it belongs to and its file. */
public final class QueuedReport {
    public final String sessionId;
    public final File reportFile;

    public QueuedReport(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }
}
