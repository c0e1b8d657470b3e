/*
 * Acts as a deferred constructor for data-access objects on one AppDatabase_Impl. The id fixed at
 * construction chooses the type, and each invoke returns a new instance.
 */
package app.vocab;

import chat.data.ChatDaoImpl;

import com.landelor.speaklanguage.ailanguagechat.data.local.vocab.AppDatabase_Impl;

import kotlin.jvm.functions.Function0;

import speaking.progress.ProgressSource;

public final class VocabDaoFactory implements Function0 {
    public final int id;
    public final AppDatabase_Impl database;

    public VocabDaoFactory(AppDatabase_Impl appDatabase_Impl, int i) {
        this.id = i;
        this.database = appDatabase_Impl;
    }

    // Builds the DAO selected by id: saved words, speaking progress, or chat.
    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new VocabDaoHolder(this.database);
            case 1:
                return new ProgressSource(this.database);
            // Any id other than 0 or 1, negative ones included, yields ChatDaoImpl.
            default:
                return new ChatDaoImpl(this.database);
        }
    }
}
