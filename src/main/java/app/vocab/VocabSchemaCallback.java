/*
 * Room open delegate for schema version 1 with three tables: saved_words, speaking_progress and
 * chat_conversations. createAllTables builds them and stores the identity hash in
 * room_master_table, and dropAllTables removes the three tables. onOpen starts invalidation
 * tracking, and onValidateSchema compares each table's columns with what is on disk, returning at
 * the first mismatch. Column definitions in createAllTables and onValidateSchema must change
 * together, along with the hash.
 */
package app.vocab;

import com.landelor.speaklanguage.ailanguagechat.data.local.vocab.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

public final class VocabSchemaCallback extends RoomOpenDelegate {
    public final AppDatabase_Impl database;

    public VocabSchemaCallback(AppDatabase_Impl appDatabase_Impl) {
        // The first hash is the one written to room_master_table in createAllTables; the two
        // strings must stay identical.
        super(1, "09d4956ee34fe1f8395ec28b02cbc20a", "a5d00ce5556e7e9814012620207194f2");
        this.database = appDatabase_Impl;
    }

    @Override
    public void createAllTables(SQLiteConnection db) {
        // The composite key allows one row per word within a topic, so the same word may be saved
        // under several topics.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `saved_words` (`topicId` TEXT NOT NULL, `word` TEXT NOT NULL, `savedAt` INTEGER NOT NULL, PRIMARY KEY(`topicId`, `word`))");
        // Holds one row per sentence of a test, keyed by testId and sentenceIndex; isCorrect is
        // kept as an INTEGER column.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `speaking_progress` (`testId` TEXT NOT NULL, `sentenceIndex` INTEGER NOT NULL, `completedAt` INTEGER NOT NULL, `isCorrect` INTEGER NOT NULL, `errorWords` TEXT NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`testId`, `sentenceIndex`))");
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS `chat_conversations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `lastPreview` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room reads the identity hash from row 42 on open to detect a schema that differs from
        // this delegate.
        SQLite.execSQL(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        SQLite.execSQL(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09d4956ee34fe1f8395ec28b02cbc20a')");
    }

    @Override
    public void dropAllTables(SQLiteConnection db) {
        // room_master_table is left in place; only the three entity tables are dropped.
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `saved_words`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `speaking_progress`");
        SQLite.execSQL(db, "DROP TABLE IF EXISTS `chat_conversations`");
    }

    @Override
    public void onCreate(SQLiteConnection db) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // Room's invalidation tracker needs the opened connection before table-change observers
        // can be notified.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(SQLiteConnection db) {
    }

    @Override
    public void onPostMigrate(SQLiteConnection db) {
        // Drops Room's FTS sync triggers after any migration; none of the tables created here is
        // an FTS table.
        DBUtil.dropFtsSyncTriggers(db);
    }

    // Compares each expected table layout with the one found in the database.
    @Override
    public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
        Map map = new LinkedHashMap();
        // The arguments are name, type, not-null, primary-key position and default. topicId at
        // position 1 and word at 2 match PRIMARY KEY(`topicId`, `word`), and 0 marks a column
        // outside the key.
        map.put("topicId", new TableInfo.Column("topicId", "TEXT", true, 1, null, 1));
        map.put("word", new TableInfo.Column("word", "TEXT", true, 2, null, 1));
        map.put("savedAt", new TableInfo.Column("savedAt", "INTEGER", true, 0, null, 1));
        // The two empty sets mean no foreign keys and no indices are expected.
        TableInfo savedWordsExpected = new TableInfo("saved_words", map, new LinkedHashSet(), new LinkedHashSet());
        TableInfo savedWordsFound = TableInfo.read(connection, "saved_words");
        // A mismatch returns failure with both layouts in the message, and the later tables are
        // not checked.
        if (!savedWordsExpected.equals(savedWordsFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "saved_words(com.landelor.speaklanguage.ailanguagechat.data.local.vocab.SavedWordEntity).\n Expected:\n" + savedWordsExpected + "\n Found:\n" + savedWordsFound);
        }
        Map map2 = new LinkedHashMap();
        map2.put("testId", new TableInfo.Column("testId", "TEXT", true, 1, null, 1));
        // sentenceIndex is second in the composite key, after testId at position 1, matching
        // PRIMARY KEY(`testId`, `sentenceIndex`).
        map2.put("sentenceIndex", new TableInfo.Column("sentenceIndex", "INTEGER", true, 2, null, 1));
        map2.put("completedAt", new TableInfo.Column("completedAt", "INTEGER", true, 0, null, 1));
        map2.put("isCorrect", new TableInfo.Column("isCorrect", "INTEGER", true, 0, null, 1));
        map2.put("errorWords", new TableInfo.Column("errorWords", "TEXT", true, 0, null, 1));
        map2.put("score", new TableInfo.Column("score", "INTEGER", true, 0, null, 1));
        TableInfo progressExpected = new TableInfo("speaking_progress", map2, new LinkedHashSet(), new LinkedHashSet());
        TableInfo progressFound = TableInfo.read(connection, "speaking_progress");
        if (!progressExpected.equals(progressFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "speaking_progress(com.landelor.speaklanguage.ailanguagechat.data.local.norlevio.SpeakingProgressEntity).\n Expected:\n" + progressExpected + "\n Found:\n" + progressFound);
        }
        Map map3 = new LinkedHashMap();
        // chat_conversations has a single-column key, so only id carries a nonzero position.
        map3.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        map3.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        map3.put("lastPreview", new TableInfo.Column("lastPreview", "TEXT", true, 0, null, 1));
        map3.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, 1));
        map3.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, 1));
        TableInfo chatExpected = new TableInfo("chat_conversations", map3, new LinkedHashSet(), new LinkedHashSet());
        TableInfo chatFound = TableInfo.read(connection, "chat_conversations");
        if (!chatExpected.equals(chatFound)) {
            return new RoomOpenDelegate.ValidationResult(false, "chat_conversations(com.landelor.speaklanguage.ailanguagechat.data.local.chat.ChatConversationEntity).\n Expected:\n" + chatExpected + "\n Found:\n" + chatFound);
        }
        // Reached only when all three tables match.
        return new RoomOpenDelegate.ValidationResult(true, null);
    }
}
