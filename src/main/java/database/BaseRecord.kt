package database

import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection

/** Room's way of running a block on a database connection, off the main thread. */
object BaseRecord {

    /** Runs [block] on a connection of [db], read-only or not, in a transaction when [inTransaction]. */
    @JvmStatic
    suspend fun <R> performOnDatabase(
        block: (SQLiteConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
    ): R = performSuspending(db, isReadOnly, inTransaction, block)
}
