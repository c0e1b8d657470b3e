package app.vocab;

import chat.data.Converters;

import dbcore.BaseDatabase;

public final class VocabDaoHolder {
    public final BaseDatabase database;
    public final Converters dateConverter;

    public VocabDaoHolder(BaseDatabase baseDatabase) {
        this.database = baseDatabase;
        // Each holder creates its own Converters instance; none is shared.
        this.dateConverter = new Converters(2);
    }
}
