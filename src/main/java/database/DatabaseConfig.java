package database;

import android.content.Context;

import callbacks.ErrorListener;

/**
 * What opening one SQLite database takes; SwitchInvoker kind 9 makes its AppDatabaseHelper (in the
 * no-backup directory when asked) and applies write-ahead logging.
 */
public final class DatabaseConfig {
    public final Context context;
    public final String name;
    public final ErrorListener listener;
    public final boolean noBackup;
    public final boolean strictMode;
    public boolean writeAheadLogging;

    public DatabaseConfig(Context context, String name, ErrorListener listener, boolean noBackup, boolean strictMode) {
        this.context = context;
        this.name = name;
        this.listener = listener;
        this.noBackup = noBackup;
        this.strictMode = strictMode;
    }
}
