package i6

/** WorkManager's work states under the name the decompiled code gives them. */
typealias z_2 = androidx.work.WorkInfo.State
