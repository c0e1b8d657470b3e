package x3;

import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * A view's unhandled key event manager (androidx.core's): the views holding unhandled key
 * listeners (a), the view captured for each key code (b), and the last event dispatched before
 * the hierarchy (c). d lists every view with such listeners.
 */
@SuppressWarnings("rawtypes")
public final class u0_2 {
    public static final ArrayList<WeakReference<View>> d = new ArrayList<>();

    public WeakHashMap a;

    public SparseArray<WeakReference<View>> b;

    public WeakReference<KeyEvent> c;
}
