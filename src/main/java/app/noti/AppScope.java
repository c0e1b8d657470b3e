/*
 * Holds one process-wide coroutine scope on the IO dispatcher under a supervisor job, so a failing
 * child does not cancel its siblings.
 */
package app.noti;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public abstract class AppScope {
    public static final CoroutineScope appScope = CoroutineScopeKt
            .CoroutineScope(SupervisorKt.SupervisorJob(null)
                    .plus(Dispatchers.getIO()));
}
