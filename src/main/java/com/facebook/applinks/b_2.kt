package com.facebook.applinks

import android.content.Intent
import androidx.core.content.IntentCompat
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteConnection
import query.QueryFlow

/**
 * Helpers the decompiled code calls under this name, each handing on to the real library: Q is
 * Room's observed query, W reads a Parcelable extra.
 */
abstract class b_2 {
    companion object {
        /** Runs block on a connection now and again whenever one of tableNames changes. */
        @JvmStatic
        fun <R> Q(database: RoomDatabase, tableNames: Array<String>, block: (SQLiteConnection) -> R): QueryFlow<R> =
            QueryFlow(createFlow(database, false, tableNames, block))

        /** The Parcelable extra name of intent, or null when it is missing or of another class. */
        @JvmStatic
        fun <T> W(intent: Intent, name: String, clazz: Class<T>): T? = IntentCompat.getParcelableExtra(intent, name, clazz)
    }
}
