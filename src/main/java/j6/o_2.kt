package j6

/** WorkManager's implementation under the name the decompiled code gives it. */
typealias o_2 = androidx.work.impl.WorkManagerImpl
