package statement

import androidx.room.RoomDatabase

/** A statement of [database] that is compiled from [createQuery] when first needed. */
abstract class SQLiteStatementPool(@JvmField val database: RoomDatabase) {
    abstract fun createQuery(): String
}
