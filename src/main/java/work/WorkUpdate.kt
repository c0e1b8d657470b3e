package work

/** WorkManager's instance: its database, configuration and schedulers. */
typealias WorkUpdate = androidx.work.impl.WorkManagerImpl
