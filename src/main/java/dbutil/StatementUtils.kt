package dbutil

import androidx.sqlite.SQLiteStatement

/** Column lookups on a prepared statement (Room's SQLiteStatementUtil). */
object StatementUtils {
    /** The index of the column [name] in [stmt]'s result; throws if there is none. */
    @JvmStatic
    fun getColumnIndexOrThrow(stmt: SQLiteStatement, name: String): Int =
        androidx.room.util.getColumnIndexOrThrow(stmt, name)
}
