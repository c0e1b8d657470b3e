// Stand-in for AppLovin's reader of the mediation part of its settings (AppLovin is not served
// here). The stand-in keeps no separate mediation settings, so h hands the settings on as they are.
package com.applovin.impl;

public final class m3_2 {
    private m3_2() {}

    public static Object h(j5_2 settings) {
        return settings;
    }
}
