package provider;

import android.content.Context;

/** Hands out the context it was built with. */
public final class ContextProvider implements Supplier<Context> {
    private final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}
