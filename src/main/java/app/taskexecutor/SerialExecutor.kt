package app.taskexecutor

/** The serial executor of WorkManager's task executor. */
val WorkTaskExecutor.serialExecutor: androidx.work.impl.utils.taskexecutor.SerialExecutor
    get() = serialTaskExecutor
