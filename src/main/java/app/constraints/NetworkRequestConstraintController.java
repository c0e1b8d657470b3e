/*
 * ConstraintController for work whose constraints name a required network. hasConstraint checks
 * for that requirement, and track builds a callback flow from a GrantPollCoroutine given the
 * tracker and this controller. isCurrentlyConstrained is not meant to run for such work. The
 * timestamp is copied from ConstraintTrackingLauncher.DELAY_MS when the controller is built.
 */
package app.constraints;

import android.net.ConnectivityManager;

import app.callbacks.GrantPollCoroutine;
import app.controllers.ConstraintController;
import androidx.work.Constraints;
import androidx.work.impl.model.WorkSpec;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class NetworkRequestConstraintController implements ConstraintController {
    public final ConnectivityManager connectivityManager;
    public final long timestamp;

    public NetworkRequestConstraintController(ConnectivityManager connectivityManager) {
        long DELAY_MS = ConstraintTrackingLauncher.DELAY_MS;
        this.connectivityManager = connectivityManager;
        this.timestamp = DELAY_MS;
    }

    @Override
    public final boolean hasConstraint(WorkSpec workSpec) {
        // True only when RequiredNetwork.requiredNetwork finds a network requirement in the spec's
        // constraints.
        return RequiredNetwork.requiredNetwork(workSpec.constraints) != null;
    }

    @Override
    public final boolean isCurrentlyConstrained(WorkSpec workSpec) {
        if (RequiredNetwork.requiredNetwork(workSpec.constraints) == null) return false;
        // Work with a network requirement reaches throwIllegalState with a message saying this
        // check belongs to older platforms only.
        okio.a_2.throwIllegalState("isCurrentlyConstrained() must never be called onNetworkRequestConstraintController. isCurrentlyConstrained() is called only on older platforms where NetworkRequest isn't supported");
        return false;
    }

    @Override
    public final Flow track(Constraints tracker) {
        // callbackFlow is cold, so each collector runs its own GrantPollCoroutine block.
        return FlowKt.callbackFlow(new GrantPollCoroutine(tracker, this, null, 20));
    }
}
