package base

import androidx.room.RoomDatabase
import database.DatabaseConnection

/** Base of the stores that run their queries on a Room database. */
open class BaseRecord {
    /**
     * Runs [block] on a connection of [db], read-only when [isReadOnly] and inside a transaction
     * when [inTransaction] (Room's DBUtil.performSuspending).
     */
    suspend fun <R> runInDatabase(
        block: (DatabaseConnection) -> R,
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean
    ): R = database.performSuspending(db, isReadOnly, inTransaction, block)
}
