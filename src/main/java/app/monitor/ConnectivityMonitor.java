/*
 * Obtains the system ConnectivityManager and exposes a callbackFlow, driven by a
 * StateMachineContinuation, whose consecutive equal values are dropped.
 */
package app.monitor;

import android.content.Context;
import android.net.ConnectivityManager;

import app.constraints.StateMachineContinuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class ConnectivityMonitor {

    public final ConnectivityManager connectivityManager;
    public final Flow connectivityFlow;

    public ConnectivityMonitor(Context context) {
        Object systemService = context.getSystemService("connectivity");
        this.connectivityManager = (ConnectivityManager) systemService;
        // callbackFlow is cold, so its block runs afresh for each collector rather than here in
        // the constructor.
        this.connectivityFlow = FlowKt.distinctUntilChanged(FlowKt.callbackFlow(new StateMachineContinuation(this, null, 8)));
    }
}
