/*
 * Bundles the database with an update signal and a speaking progress insert adapter, each created
 * once per instance.
 */
package speaking.progress;

import com.landelor.speaklanguage.ailanguagechat.data.local.vocab.AppDatabase;

import chat.data.UpdateSignal;

public final class ProgressSource {

    public final AppDatabase database;

    public final UpdateSignal updates = new UpdateSignal(1);

    /**
     * Binds one row of speaking_progress for the insert in SyncUploader.
     */
    public final SpeakingProgressInsertAdapter insertAdapter = new SpeakingProgressInsertAdapter();

    public ProgressSource(AppDatabase database) {
        this.database = database;
    }
}
