package app.systemjob

/** WorkManager's JobScheduler-backed scheduler. */
typealias SystemJobScheduler = androidx.work.impl.background.systemjob.SystemJobScheduler
