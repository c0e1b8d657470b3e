/*
 * Immutable wrapper that passes one NativeAdController to the compose callbacks.
 */
package app.compose;

import app.nativead2.NativeAdController;

public final class StateHolder {
    public final NativeAdController state;

    public StateHolder(NativeAdController state) {
        this.state = state;
    }
}
