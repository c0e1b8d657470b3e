package app.vocab;

import com.landelor.speaklanguage.ailanguagechat.data.local.vocab.AppDatabase_Impl;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import dbutil.FtsSync;

import roomdb.OpenDelegate;

import schema.ColumnSpec;
import schema.TableSchema;

import schemaread.TableSchemaReader;

import sqlexec.SqlRunner;

import sqlite.DatabaseConnection;

import validation.SchemaCheckResult;

public final class VocabSchemaCallback extends OpenDelegate {
    public final AppDatabase_Impl database;

    public VocabSchemaCallback(AppDatabase_Impl appDatabase_Impl) {
        // The first hash must stay identical to the identity_hash written into room_master_table
        // when the tables are created.
        super(1, "09d4956ee34fe1f8395ec28b02cbc20a", "a50548e01947ff08b21c0387e51cb948");
        this.database = appDatabase_Impl;
    }

    @Override
    public void createAllTables(DatabaseConnection db) {
        // The composite key (topicId, word) lets each word be saved only once per topic; saving it
        // again collides on the key.
        SqlRunner.execSql(db, "CREATE TABLE IF NOT EXISTS `saved_words` (`topicId` TEXT NOT NULL, `word` TEXT NOT NULL, `savedAt` INTEGER NOT NULL, PRIMARY KEY(`topicId`, `word`))");
        SqlRunner.execSql(db, "CREATE TABLE IF NOT EXISTS `speaking_progress` (`testId` TEXT NOT NULL, `sentenceIndex` INTEGER NOT NULL, `completedAt` INTEGER NOT NULL, `isCorrect` INTEGER NOT NULL, `errorWords` TEXT NOT NULL, `score` INTEGER NOT NULL, PRIMARY KEY(`testId`, `sentenceIndex`))");
        SqlRunner.execSql(db, "CREATE TABLE IF NOT EXISTS `chat_conversations` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `lastPreview` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        SqlRunner.execSql(db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Row 42 stores the identity hash. INSERT OR REPLACE keeps it a single row when this runs
        // on an existing file.
        SqlRunner.execSql(db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '09d4956ee34fe1f8395ec28b02cbc20a')");
    }

    @Override
    public void dropAllTables(DatabaseConnection db) {
        // Only the three entity tables are dropped. room_master_table is left for createAllTables
        // to overwrite.
        SqlRunner.execSql(db, "DROP TABLE IF EXISTS `saved_words`");
        SqlRunner.execSql(db, "DROP TABLE IF EXISTS `speaking_progress`");
        SqlRunner.execSql(db, "DROP TABLE IF EXISTS `chat_conversations`");
    }

    @Override
    public void onCreate(DatabaseConnection db) {
    }

    @Override
    public void onOpen(DatabaseConnection connection) {
        // Change tracking is set up on every opened connection, so table observers work whatever
        // connection is used.
        this.database.initInvalidationTracker(connection);
    }

    @Override
    public void onPreMigrate(DatabaseConnection db) {
    }

    @Override
    public void onPostMigrate(DatabaseConnection db) {
        // Runs only after migrations, not on a fresh create.
        FtsSync.dropSyncTriggers(db);
    }

    // Compares each expected table layout with the one found in the database.
    @Override
    public SchemaCheckResult onValidateSchema(DatabaseConnection connection) {
        Map map = new LinkedHashMap();
        // The leading number follows each column's place in PRIMARY KEY(topicId, word), with 0 for
        // non-key columns. Keep it in step with the CREATE TABLE statement.
        map.put("topicId", new ColumnSpec(1, "topicId", "TEXT", null, true, 1));
        map.put("word", new ColumnSpec(2, "word", "TEXT", null, true, 1));
        map.put("savedAt", new ColumnSpec(0, "savedAt", "INTEGER", null, true, 1));
        TableSchema savedWordsExpected = new TableSchema("saved_words", map, new LinkedHashSet(), new LinkedHashSet());
        TableSchema savedWordsFound = TableSchemaReader.read(connection, "saved_words");
        // Checking stops at the first table that differs, so later tables are not compared once
        // one fails.
        if (!savedWordsExpected.equals(savedWordsFound)) {
            return new SchemaCheckResult(1, "saved_words(com.landelor.speaklanguage.ailanguagechat.data.local.vocab.SavedWordEntity).\n Expected:\n" + savedWordsExpected + "\n Found:\n" + savedWordsFound, false);
        }
        Map map2 = new LinkedHashMap();
        map2.put("testId", new ColumnSpec(1, "testId", "TEXT", null, true, 1));
        map2.put("sentenceIndex", new ColumnSpec(2, "sentenceIndex", "INTEGER", null, true, 1));
        map2.put("completedAt", new ColumnSpec(0, "completedAt", "INTEGER", null, true, 1));
        map2.put("isCorrect", new ColumnSpec(0, "isCorrect", "INTEGER", null, true, 1));
        map2.put("errorWords", new ColumnSpec(0, "errorWords", "TEXT", null, true, 1));
        map2.put("score", new ColumnSpec(0, "score", "INTEGER", null, true, 1));
        TableSchema progressExpected = new TableSchema("speaking_progress", map2, new LinkedHashSet(), new LinkedHashSet());
        TableSchema progressFound = TableSchemaReader.read(connection, "speaking_progress");
        if (!progressExpected.equals(progressFound)) {
            return new SchemaCheckResult(1, "speaking_progress(com.landelor.speaklanguage.ailanguagechat.data.local.norlevio.SpeakingProgressEntity).\n Expected:\n" + progressExpected + "\n Found:\n" + progressFound, false);
        }
        Map map3 = new LinkedHashMap();
        map3.put("id", new ColumnSpec(1, "id", "TEXT", null, true, 1));
        map3.put("title", new ColumnSpec(0, "title", "TEXT", null, true, 1));
        map3.put("lastPreview", new ColumnSpec(0, "lastPreview", "TEXT", null, true, 1));
        map3.put("createdAt", new ColumnSpec(0, "createdAt", "INTEGER", null, true, 1));
        map3.put("updatedAt", new ColumnSpec(0, "updatedAt", "INTEGER", null, true, 1));
        TableSchema chatExpected = new TableSchema("chat_conversations", map3, new LinkedHashSet(), new LinkedHashSet());
        TableSchema chatFound = TableSchemaReader.read(connection, "chat_conversations");
        if (!chatExpected.equals(chatFound)) {
            return new SchemaCheckResult(1, "chat_conversations(com.landelor.speaklanguage.ailanguagechat.data.local.chat.ChatConversationEntity).\n Expected:\n" + chatExpected + "\n Found:\n" + chatFound, false);
        }
        // Reached only when all three tables match their expected layout.
        return new SchemaCheckResult(1, null, true);
    }
}
