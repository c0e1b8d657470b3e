package app.db;

import java.io.Closeable;

import sqlite.SqlDatabase;

/**
 * Extends Closeable, so whoever obtains one releases it with close().
 */
public interface OpenHelper extends Closeable {
   String getDatabaseName();

   SqlDatabase getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
