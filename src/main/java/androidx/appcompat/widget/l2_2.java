/*
 * b() hands out a static instance whose c(context, resId) returns a drawable from AppCompat's
 * ResourceManagerInternal.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** AppCompat's drawable lookup (ResourceManagerInternal) under its obfuscated name. */
public final class l2_2 {
    private static final l2_2 INSTANCE = new l2_2();

    public static l2_2 b() {
        return INSTANCE;
    }

    /**
     * Holds no state; every lookup goes through ResourceManagerInternal.get().
     */
    public Drawable c(Context context, int resId) {
        return ResourceManagerInternal.get().getDrawable(context, resId);
    }
}
