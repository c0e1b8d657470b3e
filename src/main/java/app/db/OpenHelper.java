/*
 * Opens a named database through the androidx SupportSQLiteDatabase API, lets write-ahead logging
 * be switched, and is Closeable.
 */
package app.db;

import java.io.Closeable;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface OpenHelper extends Closeable {
   String getDatabaseName();

   SupportSQLiteDatabase getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
