package storage;

import java.io.File;
import java.util.List;

/** The crash reports kept in the reporter's directories. */
public final class ReportStore {
    public final OmidSessionRegistry fileStore;

    public ReportStore(OmidSessionRegistry fileStore) {
        this.fileStore = fileStore;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }
}
