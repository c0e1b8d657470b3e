package y5

import android.database.sqlite.SQLiteDatabase

/** A framework SQLiteDatabase as the open helper hands it out ([a] is the wrapped database). */
class b_2(@JvmField val a: SQLiteDatabase)
