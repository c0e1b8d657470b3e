/*
 * Process-wide static values: a scale, an enabled flag that starts true, and liveData.
 */
package app.cache;

import androidx.lifecycle.j0_2;

public abstract class SharedAdState {
    public static float scale;
    public static Boolean enabled = Boolean.TRUE;
    public static final j0_2 liveData = new j0_2();
}
