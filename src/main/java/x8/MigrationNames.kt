package x8

import androidx.room.RoomDatabase

/** Room's migration container under its obfuscated name. */
typealias e_2 = RoomDatabase.MigrationContainer

/** The migrations by start version, then by end version (Room's own map). */
val RoomDatabase.MigrationContainer.b: Map<Int, Map<Int, Any>>
    get() = getMigrations()
