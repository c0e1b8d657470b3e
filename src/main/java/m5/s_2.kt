package m5

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import kotlin.reflect.KClass

/**
 * Room's RoomDatabase under the names its generated subclass overrides:
 * d = createAutoMigrations, e = createInvalidationTracker, f = createOpenDelegate,
 * k = getRequiredAutoMigrationSpecClasses, m = getRequiredTypeConverterClasses.
 */
abstract class s_2 : RoomDatabase() {
    abstract fun d(map: LinkedHashMap<KClass<out Any>, Any>): List<Any>

    abstract fun e(): g_2

    abstract fun f(): androidx.room.RoomOpenDelegate

    abstract fun k(): MutableSet<KClass<out Any>>

    abstract fun m(): LinkedHashMap<KClass<out Any>, List<KClass<out Any>>>

    @Suppress("UNCHECKED_CAST")
    override fun createAutoMigrations(
        autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = d(LinkedHashMap<KClass<out Any>, Any>(autoMigrationSpecs)) as List<Migration>

    override fun createInvalidationTracker(): InvalidationTracker = e()

    override fun createOpenDelegate(): RoomOpenDelegateMarker = f()

    @Suppress("UNCHECKED_CAST")
    override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
        k() as Set<KClass<out AutoMigrationSpec>>

    override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = m()

    /** Deletes the rows of every table of this database (Room's own tables left out). */
    override fun clearAllTables() {
        val tables = ArrayList<String>()
        openHelper.readableDatabase.query(
            "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' " +
                "AND name NOT IN ('room_master_table', 'android_metadata')"
        ).use { cursor ->
            while (cursor.moveToNext()) tables.add(cursor.getString(0))
        }
        performClear(false, *tables.toTypedArray())
    }

    /** Starts change tracking on a newly opened connection (called from the open delegate). */
    fun initInvalidationTracker(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
    }

    /** Makes the support open helper for [config] (the connection manager's helper factory). */
    fun g(config: androidx.room.DatabaseConfiguration): androidx.sqlite.db.SupportSQLiteOpenHelper = createOpenHelper(config)
}
