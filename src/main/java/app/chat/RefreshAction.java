/*
 * Wraps a refresh of a RefreshState as a no-argument function. Both branches of the switch call
 * RefreshState.refresh on owner and return Unit, so the stored kind does not change the outcome.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import refresh.RefreshState;

public final class RefreshAction implements Function0 {
    public final int kind;
    public final RefreshState owner;

    public RefreshAction(RefreshState owner, int i) {
        this.kind = i;
        this.owner = owner;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                RefreshState.refresh(this.owner);
                return Unit.INSTANCE;
            default:
                RefreshState.refresh(this.owner);
                return Unit.INSTANCE;
        }

    }
}
