package app.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.concurrent.Executor

/**
 * A Room database builder whose settings are plain properties; [build] hands them to Room's own
 * builder (an in-memory database when the name is null).
 */
class DatabaseBuilder(
    private val context: Context,
    private val klass: Class<*>,
    private val name: String?,
) {
    var allowMainThreadQueries = false
    var openHelperFactory: SupportSQLiteOpenHelper.Factory? = null
    var queryExecutor: Executor? = null
    val callbacks = ArrayList<RoomDatabase.Callback>()
    private val migrations = ArrayList<Migration>()
    var requireMigration = true
    var allowDestructiveMigration = false

    fun addMigrations(vararg migrations: Migration) {
        this.migrations.addAll(migrations)
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun build(): RoomDatabase {
        val roomClass = klass as Class<RoomDatabase>
        val builder = if (name == null) Room.inMemoryDatabaseBuilder(context, roomClass)
        else Room.databaseBuilder(context, roomClass, name)
        if (allowMainThreadQueries) builder.allowMainThreadQueries()
        openHelperFactory?.let { builder.openHelperFactory(it) }
        queryExecutor?.let { builder.setQueryExecutor(it) }
        for (callback in callbacks) builder.addCallback(callback)
        builder.addMigrations(*migrations.toTypedArray())
        // Without required migrations a missing path recreates the database.
        if (!requireMigration || allowDestructiveMigration) builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}
