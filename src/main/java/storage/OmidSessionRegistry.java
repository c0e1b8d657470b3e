package storage;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The crash reporter's directories: open sessions, and reports by priority and kind. */
public final class OmidSessionRegistry {
    public final File sessionsDir;
    public final File reportsDir;
    public final File priorityReportsDir;
    public final File nativeReportsDir;

    public OmidSessionRegistry(File root) {
        sessionsDir = dir(root, "open-sessions");
        reportsDir = dir(root, "reports");
        priorityReportsDir = dir(root, "priority-reports");
        nativeReportsDir = dir(root, "native-reports");
    }

    private static File dir(File root, String name) {
        File dir = new File(root, name);
        dir.mkdirs();
        return dir;
    }

    /** The files listed, or none when the listing failed (null). */
    public static List<File> toList(File[] files) {
        return files == null ? Collections.emptyList() : Arrays.asList(files);
    }
}
