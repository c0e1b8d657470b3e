package serial

/** Where the worker of an OrderedExecutor stands. */
enum class WorkerState { IDLE, QUEUING, QUEUED, RUNNING }
