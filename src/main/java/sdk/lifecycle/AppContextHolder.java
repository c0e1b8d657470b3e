package sdk.lifecycle;

import android.content.Context;

/** The application context the SDK was started with. */
public final class AppContextHolder {
    public static final AppContextHolder INSTANCE = new AppContextHolder();

    public Context context;

    private AppContextHolder() {
    }
}
