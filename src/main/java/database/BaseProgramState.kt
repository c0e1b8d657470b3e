package database

/** A Room database, under the name the decompiled statement code gives it. */
typealias BaseProgramState = androidx.room.RoomDatabase
