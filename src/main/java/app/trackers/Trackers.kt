package app.trackers

/** WorkManager's constraint trackers (battery, storage, network). */
typealias Trackers = androidx.work.impl.constraints.trackers.Trackers
