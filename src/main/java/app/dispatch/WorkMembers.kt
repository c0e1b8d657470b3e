package app.dispatch

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkManagerImpl

/** WorkManager's database, under the name the decompiled code reads. */
internal val WorkManagerImpl.database: WorkDatabase get() = workDatabase

/** RoomDatabase.runInTransaction under its obfuscated name. */
internal fun WorkDatabase.t(block: () -> Any?) {
    runInTransaction(Runnable { block() })
}
