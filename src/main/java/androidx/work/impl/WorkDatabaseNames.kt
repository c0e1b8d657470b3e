package androidx.work.impl

/** The shortened name of Room's check that no suspending transaction is open. */
fun WorkDatabase_Impl.b() = assertNotSuspendingTransaction()
