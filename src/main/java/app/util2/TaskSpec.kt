package app.util2

/** WorkManager's work spec and its generational id under the names ViewUtils takes them by. */
typealias TaskSpec = androidx.work.impl.model.WorkSpec

typealias TaskKey = androidx.work.impl.model.WorkGenerationalId
