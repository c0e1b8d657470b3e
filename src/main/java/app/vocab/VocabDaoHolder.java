/*
 * Pairs a Room database with a Converters built from case 2; SavedWordsObserver reads this
 * database field.
 */
package app.vocab;

import chat.data.Converters;

import androidx.room.RoomDatabase;

public final class VocabDaoHolder {
    public final RoomDatabase database;
    public final Converters dateConverter;

    public VocabDaoHolder(RoomDatabase baseDatabase) {
        this.database = baseDatabase;
        this.dateConverter = new Converters(2);
    }
}
