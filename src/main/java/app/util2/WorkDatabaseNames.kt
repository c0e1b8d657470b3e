package app.util2

import androidx.work.impl.WorkDatabase_Impl

/** Room's check that no suspending transaction is open, by its shortened name. */
internal fun WorkDatabase_Impl.b() = assertNotSuspendingTransaction()
