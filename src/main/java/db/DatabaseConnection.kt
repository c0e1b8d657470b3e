package db

/** An open SQLite connection (androidx.sqlite). */
typealias DatabaseConnection = androidx.sqlite.SQLiteConnection

/** A prepared SQLite statement (androidx.sqlite). */
typealias SqlStatement = androidx.sqlite.SQLiteStatement
