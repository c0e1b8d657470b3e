// Stand-in for the Google Analytics measurement SDK's internal flag holder (not served here): no
// measurement service runs in this build, so no measurement flag is ever switched on and each
// flag reads as 0. q() hands the platform window insets to WindowInsetsCompat.
package com.google.android.gms.measurement.internal;

import android.view.WindowInsets;

import androidx.core.view.WindowInsetsCompat;

public final class a_2 {
    private a_2() {}

    public static int b() {
        return 0;
    }

    public static int z() {
        return 0;
    }

    public static WindowInsetsCompat q(WindowInsets insets) {
        return WindowInsetsCompat.toWindowInsetsCompat(insets);
    }
}
