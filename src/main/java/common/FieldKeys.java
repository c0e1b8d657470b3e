package common;

import android.os.Build;

/**
 * Keys of bundled fields: a field number written in radix 36 (0 is "0", 35 is "z", 1000 is "rs"),
 * and the API level the device runs.
 */
public final class FieldKeys {
    public static final int apiLevel = Build.VERSION.SDK_INT;

    public static String of(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
