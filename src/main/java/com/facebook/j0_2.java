package com.facebook;

/** FacebookSdk's settings under their obfuscated names. */
public final class j0_2 {
    private j0_2() {
    }

    /** Whether app events are logged automatically (FacebookSdk.getAutoLogAppEventsEnabled). */
    public static boolean c() {
        return FacebookSdk.getAutoLogAppEventsEnabled();
    }
}
