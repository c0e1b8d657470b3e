package model

/** WorkManager's description of one unit of work. */
typealias WorkSpec = androidx.work.impl.model.WorkSpec
