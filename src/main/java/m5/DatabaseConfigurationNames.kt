package m5

import androidx.room.DatabaseConfiguration

// DatabaseConfiguration's migration settings under the names the decompiled code reads.

/** requireMigration */
val DatabaseConfiguration.k: Boolean
    get() = requireMigration

/** allowDestructiveMigrationOnDowngrade */
val DatabaseConfiguration.l: Boolean
    get() = allowDestructiveMigrationOnDowngrade

/** The start versions that need no migration (migrationNotRequiredFrom, kept internal by Room). */
@Suppress("UNCHECKED_CAST")
val DatabaseConfiguration.m: Set<Int>?
    get() = DatabaseConfiguration::class.java.getDeclaredField("migrationNotRequiredFrom")
        .apply { isAccessible = true }
        .get(this) as Set<Int>?
