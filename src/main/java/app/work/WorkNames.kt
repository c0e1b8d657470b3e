package app.work

/** WorkManager's processor, which runs the workers. */
typealias Processor = androidx.work.impl.Processor

/** A WorkManager scheduler. */
typealias Scheduler = androidx.work.impl.Scheduler
