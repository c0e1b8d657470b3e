package speaking.progress;

import storage.AppDatabase;

import chat.data.UpdateSignal;

public final class ProgressSource {

    /**
     * Database handle the store reads from when it builds its query flow.
     */
    public final AppDatabase database;

    /**
     * Created once per source, so every reader of updates shares this same signal.
     */
    public final UpdateSignal updates = new UpdateSignal(1);

    public ProgressSource(AppDatabase database) {
        this.database = database;
    }
}
