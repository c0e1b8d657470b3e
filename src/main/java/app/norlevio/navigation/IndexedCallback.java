/*
 * Binds a fixed index to a one-argument callback so it can be run as a no-argument function.
 */
package app.norlevio.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedCallback implements Function0 {
    public final Function1 callback;
    public final int index;

    public IndexedCallback(int i, Function1 function1) {
        this.callback = function1;
        this.index = i;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        this.callback.invoke(Integer.valueOf(i));
        return Unit.INSTANCE;
    }
}
