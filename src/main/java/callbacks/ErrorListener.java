package callbacks;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

/** The open-helper callback of a database (create, upgrade, corruption), as androidx.sqlite has it. */
public abstract class ErrorListener extends SupportSQLiteOpenHelper.Callback {
    protected ErrorListener(int version) {
        super(version);
    }
}
