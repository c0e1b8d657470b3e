package sqlite

/** An open SQLite connection (androidx.sqlite). */
typealias DatabaseConnection = androidx.sqlite.SQLiteConnection

/** Same as [DatabaseConnection]. */
typealias DbConnection = androidx.sqlite.SQLiteConnection

/** A prepared SQLite statement (androidx.sqlite). */
typealias DatabaseStatement = androidx.sqlite.SQLiteStatement
