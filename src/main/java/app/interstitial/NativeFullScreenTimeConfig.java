/*
 * Immutable pair of countdown and pass-screen times compared by value, so two configs with the
 * same numbers are equal and hash alike.
 */
package app.interstitial;

import app.util.StringHelper;

import app.splash2.TextUtils2;

public final class NativeFullScreenTimeConfig {

    public final long timeCountDown;

    public final long timePassScreen;

    public NativeFullScreenTimeConfig(long timeCountDown, long timePassScreen) {
        this.timeCountDown = timeCountDown;
        this.timePassScreen = timePassScreen;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NativeFullScreenTimeConfig)) {
            return false;
        }
        NativeFullScreenTimeConfig other = (NativeFullScreenTimeConfig) obj;
        if (this.timeCountDown != other.timeCountDown) {
            return false;
        }
        return this.timePassScreen == other.timePassScreen;
    }

    public final int hashCode() {
        // 31 times the countdown hash plus the pass-screen hash, so swapping the values changes
        // it: (1, 2) gives 33 and (2, 1) gives 63.
        return Long.hashCode(this.timePassScreen) + (Long.hashCode(this.timeCountDown) * 31);
    }

    public final String toString() {
        // The label text and both values go to the string helpers in field order.
        return StringHelper.appendLongString(TextUtils2.newBuilder(this.timeCountDown, "NativeFullScreenTimeConfig(timeCountDown=", ", timePassScreen="), this.timePassScreen, ")");
    }
}
