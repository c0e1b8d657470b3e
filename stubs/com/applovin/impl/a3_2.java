// Stand-in for AppLovin's readers of an ad format's settings (AppLovin is not served here): w, u, t,
// v and y each read one format's part of the settings. The stand-in keeps no per-format settings, so
// each hands the settings on as they are.
package com.applovin.impl;

public final class a3_2 {
    private a3_2() {}

    public static Object w(j5_2 settings) {
        return settings;
    }

    public static Object u(j5_2 settings) {
        return settings;
    }

    public static Object t(j5_2 settings) {
        return settings;
    }

    public static Object v(j5_2 settings) {
        return settings;
    }

    public static Object y(j5_2 settings) {
        return settings;
    }
}
