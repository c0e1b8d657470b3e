package statements

/** A prepared SQLite statement whose arguments are bound by index (androidx.sqlite). */
typealias BoundStatement = androidx.sqlite.SQLiteStatement
