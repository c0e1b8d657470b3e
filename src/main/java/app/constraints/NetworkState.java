/*
 * Immutable snapshot of four network flags: connected, validated, metered and not roaming. equals
 * compares all four, hashCode folds all four with factor 31, and toString prints each flag by
 * name.
 */
package app.constraints;

import logging.LogHelper;
import app.splash2.TextUtils2;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered, boolean isNotRoaming) {
        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkState)) return false;
        NetworkState that = (NetworkState) other;
        return this.isConnected == that.isConnected && this.isValidated == that.isValidated && this.isMetered == that.isMetered && this.isNotRoaming == that.isNotRoaming;
    }

    @Override
    public final int hashCode() {
        // Starts from the connected hash times 31, folds in validated and then metered through
        // hashStep with factor 31, and adds the notRoaming hash last. All four flags feed the
        // hash, matching the four that equals compares, so equal states hash alike.
        int result = LogHelper.hashStep(LogHelper.hashStep(Boolean.hashCode(this.isConnected) * 31, 31, this.isValidated), 31, this.isMetered);
        return Boolean.hashCode(this.isNotRoaming) + result;
    }

    @Override
    public final String toString() {
        boolean connected = this.isConnected;
        boolean validated = this.isValidated;
        boolean metered = this.isMetered;
        boolean notRoaming = this.isNotRoaming;
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkState(isConnected=");
        builder.append(connected);
        builder.append(", isValidated=");
        builder.append(validated);
        builder.append(", isMetered=");
        builder.append(metered);
        builder.append(", isNotRoaming=");
        // Appends the last flag and the closing parenthesis. The result reads like
        // NetworkState(isConnected=true, isValidated=true, isMetered=false, isNotRoaming=true).
        return TextUtils2.appendBooleanChar(builder, notRoaming, ')');
    }
}
