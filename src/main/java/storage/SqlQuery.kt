package storage

import androidx.room.RoomSQLiteQuery

/** Room's pooled query: [argCount] bind slots for [sql]. */
object SqlQuery {
    @JvmStatic
    fun acquire(argCount: Int, sql: String): RoomSQLiteQuery = RoomSQLiteQuery.acquire(sql, argCount)
}
