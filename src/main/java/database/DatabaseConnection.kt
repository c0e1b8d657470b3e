package database

import androidx.room.RoomDatabase

/** An open SQLite connection (androidx.sqlite). */
typealias DatabaseConnection = androidx.sqlite.SQLiteConnection

/** A prepared SQLite statement (androidx.sqlite). */
typealias DatabaseStatement = androidx.sqlite.SQLiteStatement

/** Runs [block] on a connection of [db], in a transaction when [inTransaction] (Room's DBUtil). */
suspend fun <R> performSuspending(
    db: RoomDatabase,
    isReadOnly: Boolean,
    inTransaction: Boolean,
    block: (DatabaseConnection) -> R
): R = androidx.room.util.performSuspending(db, isReadOnly, inTransaction, block)
