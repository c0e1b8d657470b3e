package taskexec

/** WorkManager's task executor. */
typealias TaskExecutor = androidx.work.impl.utils.taskexecutor.TaskExecutor
