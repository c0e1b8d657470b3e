package workimpl

/** WorkManager's implementation singleton (androidx.work.impl). */
typealias WorkManagerImpl = androidx.work.impl.WorkManagerImpl
