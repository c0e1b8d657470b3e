package x3;

import android.view.KeyEvent;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

/** ViewCompat under its obfuscated name: its animator map and the calls the app makes. */
public final class v0_2 {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> a = new WeakHashMap<>();

    private v0_2() {
    }

    /**
     * Offers the event to the view's unhandled key listeners before the callback gets it
     * (ViewCompat's own step, which it keeps package-private, so it is reached by reflection).
     */
    public static boolean c(View view, KeyEvent event) {
        try {
            Method method = ViewCompat.class.getDeclaredMethod("dispatchUnhandledKeyEventBeforeCallback", View.class, KeyEvent.class);
            method.setAccessible(true);
            return (Boolean) method.invoke(null, view, event);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }
}
