package m5

/** Room's InvalidationTracker (database, shadow tables, view tables, table names). */
typealias g_2 = androidx.room.InvalidationTracker
