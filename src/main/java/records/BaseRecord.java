package records;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Base of the app's plain records; query runs a Room query without cancellation. */
public abstract class BaseRecord {
    public static Cursor query(RoomDatabase database, SupportSQLiteQuery query) {
        return DBUtil.query(database, query, false, null);
    }
}
