package app.util2

/** A WorkManager work spec, as the constraint trackers take it. */
typealias TrackedSpec = androidx.work.impl.model.WorkSpec
