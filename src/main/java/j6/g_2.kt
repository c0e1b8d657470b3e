package j6

/** WorkManager's scheduler interface under the name the decompiled code gives it. */
typealias g_2 = androidx.work.impl.Scheduler
