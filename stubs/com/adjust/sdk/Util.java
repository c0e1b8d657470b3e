// Stand-in for the Adjust attribution SDK (not served here): the reads its tasks make. The
// stand-in keeps no state file (so it is never disabled) and the device offers no advertising id.
package com.adjust.sdk;

import android.content.Context;

public final class Util {
    private Util() {}

    public static String formatString(String format, Object... args) {
        return String.format(java.util.Locale.US, format, args);
    }

    public static String getSdkVersion() {
        return "stand-in";
    }

    public static Boolean isEnabledFromActivityStateFile(Context context) {
        return Boolean.TRUE;
    }

    public static String getGoogleAdId(Context context) {
        return null;
    }
}
