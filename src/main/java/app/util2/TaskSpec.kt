package app.util2

/** A work spec and its generational id under the names ViewUtils takes them by. */
typealias TaskSpec = WorkSpec

typealias TaskKey = WorkGenerationalId
