package sdk.display;

import android.view.WindowManager;

/** The display density and window manager, read from the application context at init. */
public final class DisplayMetricsHolder {
    public static float density;
    public static WindowManager windowManager;

    private DisplayMetricsHolder() {
    }
}
