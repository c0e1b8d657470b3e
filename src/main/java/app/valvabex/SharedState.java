/*
 * Process-wide static state: a nullable analytics client, two atomic flags that start false, a log
 * buffer that tracking callbacks append to, and an IO-dispatcher scope. The scope's SupervisorJob
 * keeps one failed child from cancelling the others.
 */
package app.valvabex;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import ad.views.AnalyticsClient;

public abstract class SharedState {
    public static AnalyticsClient adjustClient = null;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    public static final AtomicBoolean started = new AtomicBoolean(false);
    public static final StringBuilder logBuffer = new StringBuilder("");
    public static final CoroutineScope ioScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
}
