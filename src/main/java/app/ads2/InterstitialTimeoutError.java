/*
 * One shared timeout error for interstitial loading, built with a fixed message and 0 passed to
 * q_2. Any two instances are equal, hashCode is a constant and toString is a short fixed name, so
 * comparisons hold no matter which instance is held.
 */
package app.ads2;

import com.google.firebase.messaging.q_2;

public final class InterstitialTimeoutError extends q_2 {
    public static final InterstitialTimeoutError INSTANCE = new InterstitialTimeoutError("InterstitialAdTimeoutException timeout to load ad");
    /**
     * If Java serialization reads one back, readResolve swaps it for INSTANCE.
     */
    private final Object readResolve() {
        return INSTANCE;
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof InterstitialTimeoutError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return 1503824506;
    }

    @Override
    public final String toString() {
        return "InterstitialAdTimeoutException";
    }

    public InterstitialTimeoutError(String message) {
        super(message, 0);
    }
}
