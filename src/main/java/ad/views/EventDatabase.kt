package ad.views

import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import app.wrapper.TypedHolder

/**
 * The ad SDK's events database (adc_events_db): opened and brought to the server's schema by the
 * schema task; [ready] once its tables match the schema.
 */
class EventDatabase {
    @JvmField var database: SQLiteDatabase? = null

    /** Who is told of the database's changes; an upgrade makes it ready only when one is set. */
    @JvmField var listener: Any? = null

    @JvmField var ready = false

    /**
     * Creates the schema's missing tables with their indexes and migrates the others, then sets the
     * schema's version, all in one transaction; false when a statement fails.
     */
    fun upgrade(schema: DatabaseSchema): Boolean {
        val db = database!!
        val helper = TypedHolder(db, schema)
        db.beginTransaction()
        try {
            for (query in schema.queries) {
                val exists = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name = ?", arrayOf(query.name)).use { it.moveToFirst() }
                if (exists) {
                    helper.migrateTable(query)
                } else {
                    helper.createTable(query)
                    for (index in query.indexes) helper.dateProtect(index, query.name)
                }
            }
            db.version = schema.version
            db.setTransactionSuccessful()
            return true
        } catch (e: SQLException) {
            return false
        } finally {
            db.endTransaction()
        }
    }
}
