package app.taskexecutor

/** WorkManager's task executor. */
typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor

/** WorkManager's default task executor (a serial executor over a background executor). */
typealias WorkTaskExecutor = androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
