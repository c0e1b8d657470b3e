package database

import android.database.sqlite.SQLiteDatabase

/** Holds the platform database its owner works on. */
class DatabaseHolder(@JvmField val database: SQLiteDatabase)
