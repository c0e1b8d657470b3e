package storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

/**
 * Opens the events database; the tables are created by the store that uses them (CREATE TABLE
 * IF NOT EXISTS), so a new or upgraded database starts empty here.
 */
class DatabaseHelper(context: Context, name: String, version: Int) : SQLiteOpenHelper(context, name, null, version) {
    override fun onCreate(db: SQLiteDatabase) {
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }

    companion object {
        /** The schema version of the events database. */
        @JvmField
        val version = 1
    }
}
