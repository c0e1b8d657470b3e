@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.work

import android.content.Context
import androidx.room.migration.Migration
import androidx.work.impl.Migration_11_12
import androidx.work.impl.Migration_12_13
import androidx.work.impl.Migration_15_16
import androidx.work.impl.Migration_16_17
import androidx.work.impl.Migration_1_2
import androidx.work.impl.Migration_3_4
import androidx.work.impl.Migration_4_5
import androidx.work.impl.Migration_6_7
import androidx.work.impl.Migration_7_8
import androidx.work.impl.Migration_8_9
import androidx.work.impl.RescheduleMigration
import androidx.work.impl.WorkMigration9To10

/** WorkManager's own database migrations, in the order its database builder adds them. */
object Migrations {
    @JvmField val MIGRATION_1_2: Migration = Migration_1_2
    @JvmField val MIGRATION_3_4: Migration = Migration_3_4
    @JvmField val MIGRATION_4_5: Migration = Migration_4_5
    @JvmField val MIGRATION_6_7: Migration = Migration_6_7
    @JvmField val MIGRATION_7_8: Migration = Migration_7_8
    @JvmField val MIGRATION_8_9: Migration = Migration_8_9
    @JvmField val MIGRATION_11_12: Migration = Migration_11_12
    @JvmField val MIGRATION_12_13: Migration = Migration_12_13
    // 14 to 15 is an auto-migration; the manual step that follows it in WorkManager's list is 15 to 16.
    @JvmField val MIGRATION_14_15: Migration = Migration_15_16
    @JvmField val MIGRATION_16_17: Migration = Migration_16_17
}

/** The migration that reschedules work between two versions (it needs the application context). */
fun ContextMigration(context: Context, startVersion: Int, endVersion: Int): Migration =
    RescheduleMigration(context, startVersion, endVersion)

/** The 9 to 10 migration, which moves WorkManager's preferences into the database. */
fun ContextMigration(context: Context): Migration = WorkMigration9To10(context)

/** WorkManager's implementation. */
typealias WorkManagerImpl = androidx.work.impl.WorkManagerImpl

/** The callback that prunes finished work when WorkManager's database opens. */
fun WorkDatabaseCallback(clock: androidx.work.Clock): androidx.room.RoomDatabase.Callback =
    androidx.work.impl.CleanupCallback(clock)
