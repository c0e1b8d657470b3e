package app.request

import kotlinx.coroutines.Job

/** A load a native slot has started and not yet finished: its coroutine job. */
typealias PendingRequest = Job
